/*
 * Turns an inflated layout root into the generated binding object for one of this app's binding
 * layouts, and maps tags and ids back the other way. LAYOUT_NAMES is the one shared table.
 * getDataBinder uses it to reject unknown layout ids and to rebuild the root tag the view must
 * carry, and then a switch on the same id picks the binding class. getLayoutId scans the same
 * table in reverse, from tag to id, and convertBrIdToString turns BR variable ids into their
 * names. All state is static and filled once when the class loads, so the methods can be called in
 * any order.
 */
package com.milara.classical;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.databinding.*;

/**
 * The app's layout-to-binding mapper, as the data-binding compiler would generate it: a binding
 * layout, known by its id, must carry the root tag "layout/NAME_0" and is bound by its
 * *BindingImpl. activity_regist is a plain layout and is not mapped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds the 55 binding layouts, id to file name, and the initial capacity equals that entry
     * count. A new binding layout needs both an entry here and a case in getDataBinder's switch.
     * With only the entry, the tag check passes and null comes back. With only the case, the
     * lookup fails first and null comes back.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>(55);

    static {
        // Keys are R.layout ids and values are the bare layout names from which the expected tag
        // "layout/NAME_0" is built; SparseArray keeps its keys sorted, so getLayoutId's index
        // order follows id values, not the order of these puts.
        LAYOUT_NAMES.put(R.layout.activity_about_us, "activity_about_us");
        LAYOUT_NAMES.put(R.layout.activity_login, "activity_login");
        LAYOUT_NAMES.put(R.layout.activity_login_by_phone, "activity_login_by_phone");
        LAYOUT_NAMES.put(R.layout.activity_main, "activity_main");
        LAYOUT_NAMES.put(R.layout.activity_member_center, "activity_member_center");
        LAYOUT_NAMES.put(R.layout.activity_member_center_cn, "activity_member_center_cn");
        LAYOUT_NAMES.put(R.layout.activity_privacy, "activity_privacy");
        LAYOUT_NAMES.put(R.layout.activity_setting, "activity_setting");
        LAYOUT_NAMES.put(R.layout.activity_splash, "activity_splash");
        LAYOUT_NAMES.put(R.layout.activity_user_edit, "activity_user_edit");
        LAYOUT_NAMES.put(R.layout.activity_user_info, "activity_user_info");
        LAYOUT_NAMES.put(R.layout.adapter_album_detail_info, "adapter_album_detail_info");
        LAYOUT_NAMES.put(R.layout.adapter_album_newest, "adapter_album_newest");
        LAYOUT_NAMES.put(R.layout.adapter_album_normal, "adapter_album_normal");
        LAYOUT_NAMES.put(R.layout.adapter_album_today, "adapter_album_today");
        LAYOUT_NAMES.put(R.layout.adapter_album_with_delete, "adapter_album_with_delete");
        LAYOUT_NAMES.put(R.layout.adapter_catagory, "adapter_catagory");
        LAYOUT_NAMES.put(R.layout.adapter_home_type_text, "adapter_home_type_text");
        LAYOUT_NAMES.put(R.layout.adapter_hot_search, "adapter_hot_search");
        LAYOUT_NAMES.put(R.layout.adapter_member_recharge, "adapter_member_recharge");
        LAYOUT_NAMES.put(R.layout.adapter_member_recharge_cn, "adapter_member_recharge_cn");
        LAYOUT_NAMES.put(R.layout.adapter_member_recharge_dialog, "adapter_member_recharge_dialog");
        LAYOUT_NAMES.put(R.layout.adapter_movement, "adapter_movement");
        LAYOUT_NAMES.put(R.layout.adapter_play_list, "adapter_play_list");
        LAYOUT_NAMES.put(R.layout.adapter_sheet_composer, "adapter_sheet_composer");
        LAYOUT_NAMES.put(R.layout.adapter_sheet_hotest, "adapter_sheet_hotest");
        LAYOUT_NAMES.put(R.layout.adapter_tag_tv, "adapter_tag_tv");
        LAYOUT_NAMES.put(R.layout.common_page_loading, "common_page_loading");
        LAYOUT_NAMES.put(R.layout.dialog_select_payment, "dialog_select_payment");
        LAYOUT_NAMES.put(R.layout.fragment_album_detail, "fragment_album_detail");
        LAYOUT_NAMES.put(R.layout.fragment_album_detail_fix, "fragment_album_detail_fix");
        LAYOUT_NAMES.put(R.layout.fragment_album_list, "fragment_album_list");
        LAYOUT_NAMES.put(R.layout.fragment_category, "fragment_category");
        LAYOUT_NAMES.put(R.layout.fragment_collection, "fragment_collection");
        LAYOUT_NAMES.put(R.layout.fragment_main, "fragment_main");
        LAYOUT_NAMES.put(R.layout.fragment_play_record, "fragment_play_record");
        LAYOUT_NAMES.put(R.layout.fragment_player, "fragment_player");
        LAYOUT_NAMES.put(R.layout.fragment_recommend, "fragment_recommend");
        LAYOUT_NAMES.put(R.layout.fragment_search, "fragment_search");
        LAYOUT_NAMES.put(R.layout.fragment_song_sheet, "fragment_song_sheet");
        LAYOUT_NAMES.put(R.layout.fragment_user_center, "fragment_user_center");
        LAYOUT_NAMES.put(R.layout.item_home_search_ract, "item_home_search_ract");
        LAYOUT_NAMES.put(R.layout.item_hot_search, "item_hot_search");
        LAYOUT_NAMES.put(R.layout.item_hot_search_more, "item_hot_search_more");
        LAYOUT_NAMES.put(R.layout.item_play_controll_1, "item_play_controll_1");
        LAYOUT_NAMES.put(R.layout.item_playing_link_album, "item_playing_link_album");
        LAYOUT_NAMES.put(R.layout.item_search_tag, "item_search_tag");
        LAYOUT_NAMES.put(R.layout.item_title_home, "item_title_home");
        LAYOUT_NAMES.put(R.layout.item_title_search, "item_title_search");
        LAYOUT_NAMES.put(R.layout.item_user_center_state, "item_user_center_state");
        LAYOUT_NAMES.put(R.layout.view_player_page2, "view_player_page2");
        LAYOUT_NAMES.put(R.layout.view_player_part2, "view_player_part2");
        LAYOUT_NAMES.put(R.layout.view_recommend_list_with_tag, "view_recommend_list_with_tag");
        LAYOUT_NAMES.put(R.layout.view_song_sheet_hot, "view_song_sheet_hot");
        LAYOUT_NAMES.put(R.layout.view_song_sheet_list_with_tag, "view_song_sheet_list_with_tag");
    }

    /**
     * Binds a single root view: the id must be in LAYOUT_NAMES and the view's tag must match that
     * layout before any binding is built, and the component is passed unchanged to the binding
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Checked before the view is read, so an id outside the table returns null even when the
        // view has no tag at all.
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        // For a known layout, a root without a tag is an exception rather than a null result.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For activity_login the tag must equal "layout/activity_login_0" exactly;
        // "layout/activity_login_1", or a tag that is not a String, fails equals and throws with
        // the received tag in the message.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The class chosen does not always follow the layout name: fragment_category builds
        // FragmentHomeBindingImpl, adapter_album_normal builds AdapterAlbumBgBindingImpl, and
        // view_song_sheet_list_with_tag builds TagRecyclerBinding.
        switch (layoutId) {
            case R.layout.activity_about_us:
                // Every constructor below gets the same component and root view, and none is
                // reached without passing the tag check above.
                return new AboutUsBindingImpl(component, view);
            case R.layout.activity_login:
                return new ActivityLoginBindingImpl(component, view);
            case R.layout.activity_login_by_phone:
                return new LoginByPhoneBindingImpl(component, view);
            case R.layout.activity_main:
                return new MainBindingImpl(component, view);
            case R.layout.activity_member_center:
                return new MemberCenterBindingImpl(component, view);
            case R.layout.activity_member_center_cn:
                return new MemberCenterCnBindingImpl(component, view);
            case R.layout.activity_privacy:
                return new PrivacyBindingImpl(component, view);
            case R.layout.activity_setting:
                return new SettingBindingImpl(component, view);
            case R.layout.activity_splash:
                return new SplashBindingImpl(component, view);
            case R.layout.activity_user_edit:
                return new UserEditBindingImpl(component, view);
            case R.layout.activity_user_info:
                return new UserInfoBindingImpl(component, view);
            case R.layout.adapter_album_detail_info:
                return new AdapterAlbumDetailInfoBindingImpl(component, view);
            case R.layout.adapter_album_newest:
                return new AdapterAlbumNewestBindingImpl(component, view);
            case R.layout.adapter_album_normal:
                return new AdapterAlbumBgBindingImpl(component, view);
            case R.layout.adapter_album_today:
                return new AdapterAlbumTodayBindingImpl(component, view);
            case R.layout.adapter_album_with_delete:
                return new AdapterAlbumWithDeleteBindingImpl(component, view);
            case R.layout.adapter_catagory:
                return new AdapterCatagoryBindingImpl(component, view);
            case R.layout.adapter_home_type_text:
                return new AdapterHomeTypeTextBindingImpl(component, view);
            case R.layout.adapter_hot_search:
                return new AdapterHotSearchBindingImpl(component, view);
            case R.layout.adapter_member_recharge:
                return new MemberRechargeCnBindingImpl(component, view);
            case R.layout.adapter_member_recharge_cn:
                return new MemberRechargeCnPayBindingImpl(component, view);
            case R.layout.adapter_member_recharge_dialog:
                return new MemberRechargeDialogBindingImpl(component, view);
            case R.layout.adapter_movement:
                return new MovementBindingImpl(component, view);
            case R.layout.adapter_play_list:
                return new PlayListBindingImpl(component, view);
            case R.layout.adapter_sheet_composer:
                return new SheetComposerBindingImpl(component, view);
            case R.layout.adapter_sheet_hotest:
                return new AdapterSheetHotestBindingImpl(component, view);
            case R.layout.adapter_tag_tv:
                return new AdapterTagTvBindingImpl(component, view);
            case R.layout.common_page_loading:
                return new CommonPageLoadingBindingImpl(component, view);
            case R.layout.dialog_select_payment:
                return new DialogSelectPaymentBindingImpl(component, view);
            case R.layout.fragment_album_detail:
                return new FragmentAlbumDetailBindingImpl(component, view);
            case R.layout.fragment_album_detail_fix:
                return new FragmentAlbumDetailFixBindingImpl(component, view);
            case R.layout.fragment_album_list:
                return new FragmentAlbumListBindingImpl(component, view);
            case R.layout.fragment_category:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_collection:
                return new FragmentCollectionBindingImpl(component, view);
            case R.layout.fragment_main:
                return new FragmentMainBindingImpl(component, view);
            case R.layout.fragment_play_record:
                return new FragmentPlayRecordBindingImpl(component, view);
            case R.layout.fragment_player:
                return new PlayerBindingImpl(component, view);
            case R.layout.fragment_recommend:
                return new RecommendBindingImpl(component, view);
            case R.layout.fragment_search:
                return new SearchBindingImpl(component, view);
            case R.layout.fragment_song_sheet:
                return new SongSheetBindingImpl(component, view);
            case R.layout.fragment_user_center:
                return new FragmentUserCenterBindingImpl(component, view);
            case R.layout.item_home_search_ract:
                return new ItemHomeSearchRactBindingImpl(component, view);
            case R.layout.item_hot_search:
                return new ItemHotSearchBindingImpl(component, view);
            case R.layout.item_hot_search_more:
                return new ItemHotSearchMoreBindingImpl(component, view);
            case R.layout.item_play_controll_1:
                return new ItemPlayControll1BindingImpl(component, view);
            case R.layout.item_playing_link_album:
                return new ItemPlayingLinkAlbumBindingImpl(component, view);
            case R.layout.item_search_tag:
                return new ItemSearchTagBindingImpl(component, view);
            case R.layout.item_title_home:
                return new ItemTitleHomeBindingImpl(component, view);
            case R.layout.item_title_search:
                return new ItemTitleSearchBindingImpl(component, view);
            case R.layout.item_user_center_state:
                return new UserCenterStateBindingImpl(component, view);
            case R.layout.view_player_page2:
                return new PlayerPage2BindingImpl(component, view);
            case R.layout.view_player_part2:
                return new PlayerPart2BindingImpl(component, view);
            case R.layout.view_recommend_list_with_tag:
                return new RecommendListWithTagBindingImpl(component, view);
            case R.layout.view_song_sheet_hot:
                return new SongSheetHotBindingImpl(component, view);
            case R.layout.view_song_sheet_list_with_tag:
                return new TagRecyclerBinding(component, view);
        }
        // Reached only for an id that is in LAYOUT_NAMES but has no case above, after its tag has
        // already passed.
        return null;
    }

    /**
     * Multi-root binding is never built by this mapper: the answer is null for any id and any
     * array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout id, with 0 as the not-found value for a null,
     * unknown or malformed tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // Returning here keeps equals from ever being called on a null tag.
            return 0;
        }
        // Linear scan that builds the candidate tag for each of the 55 entries;
        // "layout/fragment_main_0" returns R.layout.fragment_main, while "layout/fragment_main_1"
        // matches nothing and ends with 0.
        for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
            if (tag.equals("layout/" + LAYOUT_NAMES.valueAt(i) + "_0")) {
                // The layout names in the table are all distinct, so at most one entry can match
                // and the first match is the only one.
                return LAYOUT_NAMES.keyAt(i);
            }
        }
        return 0;
    }

    /**
     * Gives the field name of a BR variable id; it is the exact inverse of the constants in BR.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Recommend and recommend are separate ids, 6 and 7, so each name must keep its own case.
        switch (localId) {
            // _all, id 0, is the data-binding id for a change to every variable rather than to
            // one.
            case BR._all: return "_all";
            case BR.hotSearch: return "hotSearch";
            case BR.album: return "album";
            case BR.topic: return "topic";
            case BR.work: return "work";
            case BR.Recommend: return "Recommend";
            case BR.recommend: return "recommend";
        }
        // Also the result for any id other than the seven constants listed above.
        return null;
    }
}
