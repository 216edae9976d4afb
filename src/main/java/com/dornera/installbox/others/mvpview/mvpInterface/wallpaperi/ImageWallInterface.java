/*
 * Groups four callback contracts for image-wallpaper queries. In each nested interface, a success
 * method receives the whole BaseBean wrapper around its typed payload, and a failure method
 * receives only a message string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperTypeImageWithSecondBean;
import com.dornera.installbox.bean.category.CategoryImageBean;
import com.dornera.installbox.bean.category.CategoryVideoBean;

import java.util.List;

public interface ImageWallInterface {
    interface onQueryWallPagerHdFinishedListener {

        void queryWallPagerHdSuccess(BaseBean<WallPaperImageData> t);

        void queryWallPagerHdFailed(String msg);
    }

    /**
     * Its success payload is a list of CategoryVideoBean, unlike
     * onQueryCategoryHdFinishedListener, which carries CategoryImageBean items.
     */
    interface onQueryCategoryFinishedListener {

        void queryCategorySuccess(BaseBean<List<CategoryVideoBean>> t);

        void queryCategoryFailed(String msg);
    }

    interface onQueryWallPaperTypeHdFinishedListener {

        void queryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> t);

        void queryWallPaperTypeHdFailed(String msg);
    }

    interface onQueryCategoryHdFinishedListener {

        void queryCategoryHdSuccess(BaseBean<List<CategoryImageBean>> t);

        void queryCategoryHdFailed(String msg);
    }

}
