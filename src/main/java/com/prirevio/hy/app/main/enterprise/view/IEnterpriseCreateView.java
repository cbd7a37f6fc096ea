/*
 * Callback contract for a creation screen. It reports a create success and an upload outcome (a
 * success flag, the image URL and the raw upload response), and it supplies an AreaTree list and a
 * Category list for the screen's selectors.
 */
package com.prirevio.hy.app.main.enterprise.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.enterprise.entity.AreaTree;
import com.prirevio.hy.app.main.enterprise.entity.Category;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;

import java.util.List;

public interface IEnterpriseCreateView extends BaseView {
    void onCreateSuccess();
    void onUploadResult(boolean isSuccess,String imageUrl,HttpEntity_UploadResource result);
    void onAreaTree(List<AreaTree> tree);
    void onCategory(List<Category> category);
}
