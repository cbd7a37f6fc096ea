/*
 * execute asks the presenter for categories and the area tree, and the onCategory and onAreaTree
 * callbacks fill the screen's state. A logo tap runs the camera flow, and onCorpResult uploads the
 * crop; onUploadResult then keeps the returned URL. create checks name, category and area before
 * sending a CreateParam. onCreateSuccess posts two bus events, opens AppInstallActivity with the
 * selected category code, and closes this screen.
 */
package com.prirevio.hy.app.main.enterprise;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cg.baseproject.utils.GlideUtil;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseCameraActivity;
import com.prirevio.hy.app.main.enterprise.entity.AreaTree;
import com.prirevio.hy.app.main.enterprise.entity.Category;
import com.prirevio.hy.app.main.enterprise.entity.CreateParam;
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2;
import com.prirevio.hy.app.main.enterprise.presenter.EnterpriseCreatePresenter;
import com.prirevio.hy.app.main.enterprise.view.IEnterpriseCreateView;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;
import com.prirevio.hy.databinding.ActivityEnterpriseCreateBinding;
import com.prirevio.hy.xpop.AreaPop;
import com.prirevio.hy.xpop.XPopUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建企业: logo (photo, uploaded), name, category (labels from the server plus "更多", which opens
 * the industry picker whose choice comes back as event 1014) and area (area pop over the server's
 * area tree). After creation the recommended apps for the chosen industry are offered.
 */
public class EnterpriseCreateActivity extends BaseCameraActivity<EnterpriseCreatePresenter> implements IEnterpriseCreateView {

    private ActivityEnterpriseCreateBinding binding;
    /**
     * Once onCategory has run, the "更多" entry is the last element, and onReceiveEvent inserts new
     * entries in front of it.
     */
    private final List<Category> categories = new ArrayList<>();
    /**
     * Stays null until onAreaTree delivers; showAreaPop reloads it while it is null or empty.
     */
    private List<AreaTree> areaTree;
    /**
     * Full URL of the uploaded logo, or null when no upload has succeeded. create sends it either
     * way.
     */
    private String enterpriseIcon;
    /**
     * Code of the deepest area picked in the pop. While it is null, create refuses to submit.
     */
    private String areaCode;

    @Override
    protected EnterpriseCreatePresenter createPresenter() {
        return new EnterpriseCreatePresenter();
    }

    @Override
    public String getBarTitle() {
        return "创建企业";
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_create;
    }

    @Override
    protected void initView() {
        // The binding is made over the first child of the content frame rather than by inflating
        // the layout here.
        binding = ActivityEnterpriseCreateBinding.bind(((ViewGroup) getFrameLayoutContent()).getChildAt(0));
        binding.enterpriseCreateCategoryFlow.setVisibility(View.GONE);
        binding.enterpriseCreateLogo.setOnClickListener(v -> showCameraPop());
        binding.enterpriseCreateLayoutArea.setOnClickListener(v -> showAreaPop());
        binding.enterpriseCreateToCreate.setOnClickListener(v -> create());
    }

    @Override
    protected void execute() {
        // Both loads start together, and nothing here depends on which callback arrives first.
        getPresenter().getCategory();
        getPresenter().getAreaTree();
    }

    private void showAreaPop() {
        // If the tree has not arrived yet, this triggers another load and shows a toast. The user
        // has to tap again once it arrives.
        if (areaTree == null || areaTree.isEmpty()) {
            getPresenter().getAreaTree();
            showToast("正在加载地区数据");
            return;
        }
        // The pop's own defaults (北京…) are not in the server's tree: start on the tree's first entries.
        AreaTree p = areaTree.get(0), c = p.children == null || p.children.isEmpty() ? new AreaTree() : p.children.get(0);
        AreaTree d = c.children == null || c.children.isEmpty() ? new AreaTree() : c.children.get(0);
        XPopUtils.showPop(this, new AreaPop(this).setData(areaTree).setDefault(p.areaName, c.areaName, d.areaName).setObserver((province, city, district) -> {
            // The deepest non-null level wins. If only a province and a city are chosen, the
            // city's code is stored.
            AreaTree last = district != null ? district : city != null ? city : province;
            if (last == null) return;
            areaCode = last.areaCode;
            StringBuilder name = new StringBuilder();
            // Non-null names are joined with no separator, so the field shows the full path as one
            // string.
            for (AreaTree area : new AreaTree[]{province, city, district}) {
                if (area != null && area.areaName != null) name.append(area.areaName);
            }
            binding.enterpriseCreateArea.setText(name.toString());
        }));
    }

    private Category selectedCategory() {
        for (Category category : categories) {
            // The "更多" entry is skipped even if flagged, so only a real category counts as
            // selected. The first match is returned.
            if (category.isSelect && !category.isMore) return category;
        }
        return null;
    }

    private void refreshCategories() {
        ViewGroupHelperKt.refresh(binding.enterpriseCreateCategoryWrapLayout, categories, new OnAutoLabelClickObserver() {
            @Override
            public void onMore() {
                Category current = selectedCategory();
                Intent intent = new Intent(EnterpriseCreateActivity.this, SelectIndustryActivity.class);
                // An empty Category is sent when nothing is selected, so the extra is never null.
                intent.putExtra("category", current != null ? current : new Category());
                startActivity(intent);
            }

            @Override
            public void onLabelClick(Category label) {
            }
        });
    }

    private void create() {
        // After trimming, a name made only of spaces counts as empty.
        String name = binding.enterpriseCreateNameInput.getText().toString().trim();
        Category category = selectedCategory();
        // Only the first failing check is reported, in the order name, category, area.
        if (name.isEmpty()) {
            showToast("请输入企业名称");
        } else if (category == null) {
            showToast("请选择企业类型");
        } else if (areaCode == null) {
            showToast("请选择所在地区");
        } else {
            CreateParam param = new CreateParam();
            param.enterpriseName = name;
            param.enterpriseIcon = enterpriseIcon;
            param.enterpriseCategoryCode = category.categoryCode;
            param.enterpriseAreaCode = areaCode;
            getPresenter().toCreateEnterprise(this, param);
        }
    }

    @Override
    public void onCorpResult(String path) {
        super.onCorpResult(path);
        // The upload result comes back through onUploadResult.
        getPresenter().uploadImage(path);
    }

    @Override
    public void onUploadResult(boolean isSuccess, String imageUrl, HttpEntity_UploadResource result) {
        // The URL is read from result.data, not from imageUrl. A failed upload keeps the previous
        // logo and icon.
        if (isSuccess && result != null && result.data != null) {
            enterpriseIcon = result.data.fileFullPath;
            GlideUtil.load(this, enterpriseIcon, binding.enterpriseCreateLogo);
        }
    }

    @Override
    public void onAreaTree(List<AreaTree> tree) {
        areaTree = tree;
    }

    @Override
    public void onCategory(List<Category> category) {
        // The list is rebuilt from scratch on every delivery, and the "更多" entry is appended last
        // each time.
        categories.clear();
        if (category != null) categories.addAll(category);
        Category more = new Category();
        more.categoryName = "更多";
        more.isMore = true;
        categories.add(more);
        refreshCategories();
    }

    @Override
    public void onCreateSuccess() {
        showToast("企业创建成功");
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.CREATE_ENTERPRISE_SUCCESS));
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_ENTERPRISE_LIST));
        // The industry passed on is the category selected at the moment creation succeeds; it is
        // null if none is selected.
        Category category = selectedCategory();
        Intent intent = new Intent(this, AppInstallActivity.class);
        intent.putExtra("industryUuid", category != null ? category.categoryCode : null);
        startActivity(intent);
        // Finishing here means back from AppInstallActivity does not return to this form.
        finish();
    }

    /**
     * The industry chosen in SelectIndustryActivity becomes the selected category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> message) {
        // Only INDUSTRY_ADD_NOTICE messages carrying an IndustryLevel2 are handled; every other
        // bus message is ignored.
        if (message.code != EventBusTag.INDUSTRY_ADD_NOTICE || !(message.data instanceof IndustryLevel2)) return;
        IndustryLevel2 level2 = (IndustryLevel2) message.data;
        // classifyUuid is preferred, and id is the fallback when it is null.
        String code = level2.classifyUuid != null ? level2.classifyUuid : level2.id;
        Category chosen = null;
        // Every selection is cleared while the loop searches for an existing category with the
        // same code.
        for (Category category : categories) {
            category.isSelect = false;
            if (!category.isMore && code != null && code.equals(category.categoryCode)) chosen = category;
        }
        if (chosen == null) {
            chosen = new Category();
            chosen.categoryCode = code;
            chosen.categoryName = level2.classifyName;
            // The new category goes just before "更多". Example: [A, B, 更多] has size 3, so it is
            // inserted at index 2, giving [A, B, X, 更多]. On an empty list the index is 0.
            categories.add(Math.max(0, categories.size() - 1), chosen);
        }
        chosen.isSelect = true;
        refreshCategories();
    }
}
