/*
 * Fragment that only inflates qimi_fragment; initData is empty, so nothing is bound or loaded.
 */
package qing.egg.spds.fragment;

import qing.egg.spds.R;
import qing.egg.spds.base.BaseFragment;

public class QiMiFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.qimi_fragment;
    }

    @Override
    protected void initData() {

    }
}
