/*
 * Presents a bottom sheet with three linked wheels for choosing province, city and district from a
 * tree of AreaTree nodes. The tree comes from setData or, if that is empty, from a JSON asset, and
 * the wheels' string lists are rebuilt from it by name lookups whenever a higher level changes.
 * Changing or stopping the province wheel refills the city list and resets that wheel to its first
 * entry, and the city wheel does the same for districts. On confirm the three selected names are
 * resolved back to nodes and passed to the observer.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.request.data.BaseResponse;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.enterprise.entity.AreaTree;
import com.prirevio.hy.wigget.wheelview.OnWheelScrollListener;
import com.prirevio.hy.wigget.wheelview.WheelView;
import com.prirevio.hy.wigget.wheelview.adapter.AbstractWheelTextAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AreaPop extends BottomPopupView {

    private ImageView mClose;
    private TextView mConfirm;
    private Context context;
    // 滚动效果
    private WheelView wheelProvince;
    private WheelView wheelCity;
    private WheelView wheelArea;
    // 默认的显示大小
    private int maxTextSize = 15;
    private int minTextSize = 12;
    // 省市区数据
    private ArrayList<String> array_province = new ArrayList<>();
    private ArrayList<String> array_city = new ArrayList<>();
    private ArrayList<String> array_area = new ArrayList<>();
    // 省市区适配器实例
    private AreaPopAdapter mProvinceAdapter;
    private AreaPopAdapter mCityAdapter;
    private AreaPopAdapter mAreaAdapter;
    // 默认参数
    private String currentProvince = "北京";
    private String currentCity = "北京市";
    private String currentArea = "东城区";

    /**
     * 临时保存的区域，市级滚动结束后用于重新定位区级
     */
    private String tempArea;
    private OnAreaConfirmObserver observer;
    /**
     * Root nodes, one per province, each holding its cities in children, which in turn hold their
     * districts in children.
     */
    private List<AreaTree> data;

    public AreaPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        setListener();
        // Data passed in through setData takes precedence; only a null or empty list makes the
        // popup load the bundled asset.
        if (data == null || data.size() <= 0) {
            data = getAreaTrees();
        }
        // setDefault may pass null or empty names, so each level falls back to its own default
        // separately.
        if (TextUtils.isEmpty(currentProvince)) currentProvince = "北京";
        if (TextUtils.isEmpty(currentCity)) currentCity = "北京市";
        if (TextUtils.isEmpty(currentArea)) currentArea = "东城区";
        // Remembers the requested district so the city scroll-finished listener can try to
        // reselect it after the district list is rebuilt.
        tempArea = currentArea;

        // The levels must be built in this order, since initCity filters by currentProvince and
        // initArea by both currentProvince and currentCity. A default name that is not found makes
        // the lookup methods return index 0.
        initProvince();
        mProvinceAdapter = new AreaPopAdapter(context, array_province, setProvince(currentProvince), maxTextSize, minTextSize);
        wheelProvince.setVisibleItems(5);
        wheelProvince.setViewAdapter(mProvinceAdapter);
        wheelProvince.setCurrentItem(setProvince(currentProvince));
        wheelProvince.scroll(setProvince(currentProvince), 0);

        initCity(currentProvince);
        mCityAdapter = new AreaPopAdapter(context, array_city, setCity(currentCity), maxTextSize, minTextSize);
        wheelCity.setVisibleItems(5);
        wheelCity.setViewAdapter(mCityAdapter);
        wheelCity.setCurrentItem(setCity(currentCity));
        wheelCity.scroll(setCity(currentCity), 0);

        initArea(currentProvince, currentCity);
        mAreaAdapter = new AreaPopAdapter(context, array_area, setArea(currentArea), maxTextSize, minTextSize);
        wheelArea.setVisibleItems(5);
        wheelArea.setViewAdapter(mAreaAdapter);
        wheelArea.setCurrentItem(setArea(currentArea));
        wheelArea.scroll(setArea(currentArea), 0);

        // On each change of the province wheel, the city wheel gets a new adapter over the
        // refilled city list and goes back to its first item.
        wheelProvince.addChangingListener((wheel, oldValue, newValue) -> {
            currentProvince = mProvinceAdapter.getItemText(wheel.getCurrentItem()).toString();
            setTextViewSize(currentProvince, mProvinceAdapter);
            // 当省的wheel改变时，相应的改变市的
            initCity(currentProvince);
            mCityAdapter = new AreaPopAdapter(context, array_city, 0, maxTextSize, minTextSize);
            wheelCity.setVisibleItems(5);
            wheelCity.setViewAdapter(mCityAdapter);
            wheelCity.setCurrentItem(0);
            wheelCity.scroll(0, 0);
        });
        /* 省级scroll监听 */
        wheelProvince.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

                // Reads the item at the wheel's final position so currentProvince matches what is
                // centered once scrolling stops, then updates the highlight.
                currentProvince = mProvinceAdapter.getItemText(wheel.getCurrentItem()).toString();
                setTextViewSize(currentProvince, mProvinceAdapter);
            }
        });

        // Same pattern one level down: each city change rebuilds the district list for the current
        // province and city and resets the district wheel to index 0.
        wheelCity.addChangingListener((wheel, oldValue, newValue) -> {
            currentCity = mCityAdapter.getItemText(wheel.getCurrentItem()).toString();
            setTextViewSize(currentCity, mCityAdapter);
            // 当市的wheel改变时，相应的改变区的
            initArea(currentProvince, currentCity);
            mAreaAdapter = new AreaPopAdapter(context, array_area, 0,
                    maxTextSize, minTextSize);
            wheelArea.setVisibleItems(5);
            wheelArea.setViewAdapter(mAreaAdapter);
            wheelArea.setCurrentItem(0);
            wheelArea.scroll(0, 0);
        });

        /* 市级滚动结束后重新加载区级，并按tempArea定位 */
        wheelCity.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            // Repeats the district rebuild when the city wheel stops, then scrolls the district
            // wheel by the index of tempArea in the new list, which is 0 when that name is absent.
            @Override
            public void onScrollingFinished(WheelView wheel) {
                currentCity = mCityAdapter.getItemText(wheel.getCurrentItem()).toString();
                setTextViewSize(currentCity, mCityAdapter);
                // 当市的wheel改变时，相应的改变区的
                initArea(currentProvince, currentCity);
                mAreaAdapter = new AreaPopAdapter(context, array_area, 0,
                        maxTextSize, minTextSize);
                wheelArea.setVisibleItems(5);
                wheelArea.setViewAdapter(mAreaAdapter);
                wheelArea.setCurrentItem(0);
                wheelArea.scroll(setArea(tempArea), 0);
            }
        });

        // Only the selection and highlight change here; district is the lowest level, so nothing
        // below it is rebuilt.
        wheelArea.addChangingListener((wheel, oldValue, newValue) -> {
            currentArea = mAreaAdapter.getItemText(wheel.getCurrentItem()).toString();
            setTextViewSize(currentArea, mAreaAdapter);
        });

        /* 区级滚动监听 */
        wheelArea.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                currentArea = mAreaAdapter.getItemText(wheel.getCurrentItem()).toString();
                setTextViewSize(currentArea, mAreaAdapter);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Once the popup is shown, tempArea no longer holds the requested district, so later city
        // scrolls stop targeting that default.
        tempArea = "";
    }

    private void initViews() {
        mClose = findViewById(R.id.area_pop_img_close);
        mConfirm = findViewById(R.id.area_pop_btn_confirm);
        wheelProvince = findViewById(R.id.wheel_view_province);
        wheelCity = findViewById(R.id.wheel_view_city);
        wheelArea = findViewById(R.id.wheel_view_area);
    }

    private void setListener() {
        mClose.setOnClickListener(v -> dismiss());
        // Without an observer the click neither reports nor dismisses, so the popup stays open.
        // Each argument is an empty AreaTree when its current name matches no node.
        mConfirm.setOnClickListener(v -> {
            if (observer != null) {
                observer.onConfirm(getAreaTree(0), getAreaTree(1), getAreaTree(2));
                dismiss();
            }
        });
    }

    /**
     * 初始化省
     */
    private void initProvince() {
        // Fills the province list with every root node's name, in data order.
        array_province.clear();
        array_province.addAll(getChildren(0, null, null));
    }

    /**
     * 初始化地级
     */
    private void initCity(String provinceName) {
        array_city.clear();
        array_city.addAll(getChildren(1, provinceName, null));
    }

    /**
     * 初始化县级地区
     */
    private void initArea(String provinceName, String cityName) {
        array_area.clear();
        array_area.addAll(getChildren(2, provinceName, cityName));
    }

    /**
     * 返回省份在列表中的位置，找不到时为0
     */
    private int setProvince(String province) {
        // Linear search returning the first index whose name equals the argument; with the list A,
        // B, C, the name C gives 2 and a missing name gives 0. The argument must be non-null
        // because equals is called on it.
        int currentProvince = 0;
        for (int i = 0; i < array_province.size(); i++) {
            if (province.equals(array_province.get(i))) {
                currentProvince = i;
                break;
            }
        }
        return currentProvince;
    }

    /**
     * 返回城市在列表中的位置，找不到时为0
     */
    private int setCity(String city) {
        // Same lookup over the city list; a missing name gives 0.
        int currentCity = 0;
        for (int i = 0; i < array_city.size(); i++) {
            if (city.equals(array_city.get(i))) {
                currentCity = i;
                break;
            }
        }
        return currentCity;
    }

    /**
     * 返回区域在列表中的位置，找不到时为0
     */
    private int setArea(String area) {
        // Same lookup over the district list; it is also used with tempArea after a city scroll.
        int currentArea = 0;
        for (int i = 0; i < array_area.size(); i++) {
            if (area.equals(array_area.get(i))) {
                currentArea = i;
                break;
            }
        }
        return currentArea;
    }

    /**
     * 改变选中项字体大小和颜色
     */
    private void setTextViewSize(String text, AreaPopAdapter mAdapter) {
        // Walks the views returned by getTestViews, casting each to TextView. Every view whose
        // text equals the given name gets the large blue style and all others the small grey one,
        // so duplicate names would all be highlighted.
        ArrayList<View> arrayList = mAdapter.getTestViews();
        int size = arrayList.size();
        TextView textvew;
        for (int i = 0; i < size; i++) {
            textvew = (TextView) arrayList.get(i);
            if (text.equals(textvew.getText().toString())) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(getResources().getColor(R.color.text_blue));
            } else {
                textvew.setTextColor(getResources().getColor(R.color.text_grey));
                textvew.setTextSize(minTextSize);
            }
        }
    }

    /**
     * 获取指定级别的地区名称列表
     */
    private List<String> getChildren(int type, String currentProvince, String currentCity) {
        // type picks the level: 0 lists all provinces, 1 the cities under provinces named
        // currentProvince, 2 the districts under the matching province and city. Any other type,
        // or names that match nothing, give an empty list; if several nodes share a name, their
        // children are concatenated.
        List<String> mList = new ArrayList<>();
        //全部省
        if (type == 0) {
            for (AreaTree area : data) {
                mList.add(area.areaName);
            }
        }
        //选中省级，地级地区
        if (type == 1) {
            for (AreaTree area : data) {
                if (TextUtils.equals(currentProvince, area.areaName)) {
                    for (AreaTree city : area.children) {
                        mList.add(city.areaName);
                    }
                }
            }
        }
        //选中地级地区，县级地区
        if (type == 2) {
            for (AreaTree area : data) {
                if (TextUtils.equals(currentProvince, area.areaName)) {
                    for (AreaTree city : area.children) {
                        if (TextUtils.equals(currentCity, city.areaName)) {
                            for (AreaTree county : city.children) {
                                mList.add(county.areaName);
                            }
                        }
                    }
                }
            }
        }
        return mList;
    }

    /**
     * 获取地区树
     */
    private AreaTree getAreaTree(int type) {
        return getAreaTree(type, currentProvince, currentCity, currentArea);
    }

    /**
     * 获取地区树
     */
    private AreaTree getAreaTree(int type, String currentProvince, String currentCity, String currentArea) {
        // Starts from an empty node, so an unmatched name yields a blank AreaTree rather than
        // null. The loops never stop early, so when more than one node matches, the last one wins;
        // type means the same as in getChildren.
        AreaTree areaTree = new AreaTree();
        //省级
        if (type == 0) {
            for (AreaTree area : data) {
                if (TextUtils.equals(currentProvince, area.areaName)) {
                    areaTree = area;
                }
            }
        }
        //地级地区
        if (type == 1) {
            for (AreaTree area : data) {
                if (TextUtils.equals(currentProvince, area.areaName)) {
                    for (AreaTree city : area.children) {
                        if (TextUtils.equals(currentCity, city.areaName)) {
                            areaTree = city;
                        }
                    }
                }
            }
        }
        //县级地区
        if (type == 2) {
            for (AreaTree area : data) {
                if (TextUtils.equals(currentProvince, area.areaName)) {
                    for (AreaTree city : area.children) {
                        if (TextUtils.equals(currentCity, city.areaName)) {
                            for (AreaTree county : city.children) {
                                if (TextUtils.equals(currentArea, county.areaName)) {
                                    areaTree = county;
                                }
                            }
                        }
                    }
                }
            }
        }
        return areaTree;
    }

    /**
     * 地区滚轮适配器
     */
    private static class AreaPopAdapter extends AbstractWheelTextAdapter {
        // 地区集合
        ArrayList<String> list;

        /**
         * Keeps the same list instance that the popup refills. Item views come from the shared row
         * layout, and their text goes into its tempValue view.
         */
        protected AreaPopAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize,
                                 int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            // A null list is treated as empty.
            return list != null ? list.size() : 0;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenating with an empty string turns a null entry into the text null instead of
            // failing.
            return list.get(index) + "";
        }
    }

    public AreaPop setObserver(OnAreaConfirmObserver observer) {
        this.observer = observer;
        return this;
    }

    /**
     * Only takes effect if called before the popup is created, since onCreate reads data just
     * once.
     */
    public AreaPop setData(List<AreaTree> data) {
        this.data = data;
        return this;
    }

    /**
     * Province, city and district names to preselect; they are read only in onCreate, where null
     * or empty values fall back to defaults.
     */
    public AreaPop setDefault(String p, String c, String a) {
        currentProvince = p;
        currentCity = c;
        currentArea = a;
        return this;
    }

    /**
     * 从本地读取地址数据
     */
    private List<AreaTree> getAreaTrees() {
        // Reads the asset line by line, joins the lines without separators, then parses the whole
        // text with Gson as a response wrapper around a list of nodes and returns its data field.
        // The anonymous TypeToken subclass captures the full generic type for parsing.
        BaseResponse<List<AreaTree>> response = null;
        try {
            InputStream in = context.getAssets().open("area.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(in);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            in.close();

            String json = builder.toString();
            response = new Gson().fromJson(json, new TypeToken<BaseResponse<List<AreaTree>>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response.data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_area;
    }

    /**
     * Each argument is a whole AreaTree node for the selected level, found by name in the loaded
     * data.
     */
    public interface OnAreaConfirmObserver {
        void onConfirm(AreaTree provinceId, AreaTree cityId, AreaTree districtId);
    }
}
