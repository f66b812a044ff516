/*
 * Hosts four pages in a ViewPager behind four tab buttons. initFragment creates the pages once, in
 * the order recommend, category, song sheet, user center, and hands those same instances to
 * MainPagerAdapter through the child fragment manager. Each tab click checks its button and shows
 * the page at the matching index, so the tab order and the list order must stay in step.
 */
package com.milara.classical.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.milara.classical.R;
import com.milara.classical.databinding.FragmentMainBinding;
import com.milara.classical.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements View.OnClickListener {

    FragmentMainBinding binding;

    private List<Fragment> fragmentList;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        binding = (FragmentMainBinding) dataBinding;

        initFragment();

        binding.tabOne.setOnClickListener(this);
        binding.tabTwo.setOnClickListener(this);
        binding.tabThree.setOnClickListener(this);
        binding.tabFour.setOnClickListener(this);
    }

    /**
     * Left empty: this host has no status bar setup, injection, title or data of its own.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void loadData() {

    }

    // 初始化Fragment
    private void initFragment() {
        fragmentList = new ArrayList<>();

        fragmentList.add(RecommendFragment.newInstance());
        fragmentList.add(CategoryFragment.newInstance());
        fragmentList.add(SongSheetFragment.newInstance());
        fragmentList.add(UserCenterFragment.newInstance());

        // Checks the first tab to match page 0, which is shown first.
        binding.tabOne.setChecked(true);
        // The child fragment manager keeps the pages nested under this fragment rather than the
        // activity.
        binding.mainViewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), fragmentList));
        binding.mainViewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.tab_1:
                binding.tabOne.setChecked(true);
                binding.mainViewPager.setCurrentItem(0);
                break;

            case R.id.tab_2:
                binding.tabTwo.setChecked(true);
                binding.mainViewPager.setCurrentItem(1);
                break;

            case R.id.tab_3:
                binding.tabThree.setChecked(true);
                binding.mainViewPager.setCurrentItem(2);
                break;

            case R.id.tab_4:
                binding.tabFour.setChecked(true);
                binding.mainViewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches rootView, along with any sibling of it, from its parent when the view is
        // destroyed.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
    }

    /**
     * Serves the prebuilt fragments by position instead of creating new ones in getItem; the page
     * count is the list size, four here.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public MainPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        // 返回指定页的Fragment
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
