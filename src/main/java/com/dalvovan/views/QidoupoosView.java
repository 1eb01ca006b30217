/*
 * Holds a list view, a grid view and a button taken from an activity's content by resource id.
 */
package com.dalvovan.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.dalvovan.slot.R;

public class QidoupoosView {
    // 定义容器控件

    private ListView mListView;

    private GridView mGridView;

    // 定义展示按钮

    private Button mButton;

    /**
     * findViewById fills all three fields; each is null until this runs or when its id is absent.
     */
    private void initialViews(Activity activity) {

        mGridView = activity.findViewById(R.id.zhudouxzagv1);

        mButton = activity.findViewById(R.id.zhudouxzabtn1);

        mListView =  activity.findViewById(R.id.zhudouxzalv1);

    }

}
