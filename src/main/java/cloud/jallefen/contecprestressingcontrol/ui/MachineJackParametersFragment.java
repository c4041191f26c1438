/*
 * Hosts the six parameter pages of one jack in a pager built in code, with a tab strip on top.
 * onCreateView asks the activity-scoped view model for the machine, and only when onLoadedMachine
 * answers is the machine stored in that view model and the adapter set, so every page is created
 * after the machine is known. A child lifecycle callback tells the page on screen again that it is
 * visible once it has started, and onDestroyView removes that callback. The host activity calls
 * getCurrentPage and setPagingEnabled to reach the page on screen and to lock swiping while that
 * page edits.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJackParametersViewModel;

/**
 * The pages of one jack: setup, configuration, dynamic, running, prewarming and calibration. The
 * pages are built once the machine is known, and paging stops while a page edits.
 */
public class MachineJackParametersFragment extends Fragment implements GetMachineCallback {
    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_JACK_INDEX = "jack_index";

    /**
     * Titles in page order. The array's length is the page count, so getItem's cases 0 to 4 and
     * its default, which is position 5 and the calibration page, must stay in step with it.
     */
    private static final int[] PAGE_TITLES = {R.string.jackSetupParameters, R.string.jackConfigParameters,
            R.string.jackDynamicParameters, R.string.jackRunningParameters, R.string.jackPrewarmingParameters,
            R.string.calibrationTitle};

    private int mMachineId;
    private int mJackIndex;
    private LockableViewPager mViewPager;
    private FragmentManager.FragmentLifecycleCallbacks mPageCallbacks;

    public static MachineJackParametersFragment newInstance(int machineId, int jackIndex) {
        MachineJackParametersFragment fragment = new MachineJackParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, machineId);
        args.putInt(ARG_JACK_INDEX, jackIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public MachineJackParametersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance, which
        // always sets both values, so these defaults matter only for a missing key; with no jack
        // argument the pages address jack 1.
        mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
        mJackIndex = getArguments().getInt(ARG_JACK_INDEX, 1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pager gets a fixed id because FragmentPagerAdapter builds each page's tag from the
        // pager id, and getCurrentPage rebuilds the same tag to find the page.
        mViewPager = new LockableViewPager(getContext());
        mViewPager.setId(R.id.jackParametersPager);
        PagerTabStrip tabStrip = new PagerTabStrip(getContext());
        ViewPager.LayoutParams tabParams = new ViewPager.LayoutParams();
        tabParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tabParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tabParams.gravity = android.view.Gravity.TOP;
        // Added as a decor child at the top, the strip shows getPageTitle for each page.
        mViewPager.addView(tabStrip, tabParams);
        // The pager shows a page before the page has its views, and each page starts inactive
        // when it creates them: the page on screen is told again once it has started, so that it
        // reads its jack and takes only what that read delivers.
        mPageCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment page) {
                if (page.getUserVisibleHint()) {
                    page.setUserVisibleHint(true);
                }
            }
        };
        // Not recursive, so only the pages themselves are watched and not fragments nested inside
        // them. Each new view registers a new callback, which is why onDestroyView must remove it.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(mPageCallbacks, false);
        // The answer comes back through onLoadedMachine. Until then the pager has no adapter, and
        // getCurrentPage returns null.
        ViewModelProviders.of(getActivity()).get(MachineJackParametersViewModel.class).getMachine(this, mMachineId);
        return mViewPager;
    }

    @Override
    public void onDestroyView() {
        // The child fragment manager outlives the view, so without this a recreated view would
        // leave two callbacks registered and re-send the hint twice.
        if (mPageCallbacks != null) {
            getChildFragmentManager().unregisterFragmentLifecycleCallbacks(mPageCallbacks);
            mPageCallbacks = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        // The load can answer after the view is gone or the fragment has left its activity; then
        // there is no pager to fill and getActivity could be null.
        if (mViewPager == null || !isAdded()) {
            return;
        }
        // The machine goes into the activity-scoped view model before the adapter exists, so it is
        // already there when the first page is created.
        ViewModelProviders.of(getActivity()).get(MachineJackParametersViewModel.class).setMachineInfo(machine);
        // With BEHAVIOR_SET_USER_VISIBLE_HINT only the page on screen gets a true visible hint,
        // and the lifecycle callback above checks that hint to decide which started page to tell
        // again.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return MachineJackSetupParametersFragment.newInstance(mMachineId, mJackIndex);
                    case 1:
                        return MachineJackConfigParametersFragment.newInstance(mMachineId, mJackIndex);
                    case 2:
                        return MachineJackDynamicParametersFragment.newInstance(mMachineId, mJackIndex);
                    case 3:
                        return MachineJackRunningParametersFragment.newInstance(mMachineId, mJackIndex);
                    case 4:
                        return MachineJackPrewarmingParametersFragment.newInstance(mMachineId, mJackIndex);
                    default:
                        return MachineJackCalibrationParametersFragment.newInstance(mMachineId, mJackIndex);
                }
            }

            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(PAGE_TITLES[position]);
            }
        });
    }

    /** The page on screen, or null before the pages exist. */
    public Fragment getCurrentPage() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return null;
        }
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + item id, and
        // the item id is the position by default. This finds the page on screen without keeping a
        // reference to it, and gives null if that page has not been added yet.
        return getChildFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + mViewPager.getCurrentItem());
    }

    public void setPagingEnabled(boolean enabled) {
        if (mViewPager != null) {
            // The touch overrides read this on every event, so the change applies from the next
            // touch. Before the view exists the call does nothing.
            mViewPager.pagingEnabled = enabled;
        }
    }

    /** A ViewPager whose swiping can be turned off. */
    private static class LockableViewPager extends ViewPager {
        boolean pagingEnabled = true;

        LockableViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            // Returning false while locked keeps the pager from intercepting a swipe, so the
            // page's own views get the touch.
            return pagingEnabled && super.onInterceptTouchEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return pagingEnabled && super.onTouchEvent(event);
        }
    }
}
