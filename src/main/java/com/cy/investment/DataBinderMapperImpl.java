/*
 * Resolves data binding requests for this module's layouts: from a root view and an R.layout id it
 * returns the matching ViewDataBinding, and it also maps tags back to layout ids and BR ids to
 * property names. getDataBinder turns the resource id into an internal id from 1 to 91 through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a view tag. It then passes the id to one of two switch
 * helpers, picked by (id - 1) / 50. Each case builds its binding only if the tag equals
 * "layout/<name>_0" and throws otherwise. All lookup tables are static, shared by every instance
 * and filled once at class initialization.
 */
package com.cy.investment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.databinding.ActivityArticleDetailsBindingImpl;
import com.cy.investment.databinding.ActivityBaseContainerBindingImpl;
import com.cy.investment.databinding.ActivityBaseSearchBindingImpl;
import com.cy.investment.databinding.ActivityBlackListBindingImpl;
import com.cy.investment.databinding.ActivityChangeCoverBindingImpl;
import com.cy.investment.databinding.ActivityChatBindingImpl;
import com.cy.investment.databinding.ActivityCircleDetailBindingImpl;
import com.cy.investment.databinding.ActivityCircleHomeAddedBindingImpl;
import com.cy.investment.databinding.ActivityCircleHomeBindingImpl;
import com.cy.investment.databinding.ActivityCircleNotificationBindingImpl;
import com.cy.investment.databinding.ActivityCircleSearchBindingImpl;
import com.cy.investment.databinding.ActivityCircleSetUpBindingImpl;
import com.cy.investment.databinding.ActivityCommentDetailBindingImpl;
import com.cy.investment.databinding.ActivityCommentMineBindingImpl;
import com.cy.investment.databinding.ActivityCommonEditBindingImpl;
import com.cy.investment.databinding.ActivityCreateCircleBindingImpl;
import com.cy.investment.databinding.ActivityFeedbackBindingImpl;
import com.cy.investment.databinding.ActivityFontSizeBindingImpl;
import com.cy.investment.databinding.ActivityForwardDetailBindingImpl;
import com.cy.investment.databinding.ActivityHomeBindingImpl;
import com.cy.investment.databinding.ActivityMemberManagementBindingImpl;
import com.cy.investment.databinding.ActivityMyAttentionUsersBindingImpl;
import com.cy.investment.databinding.ActivityMyDynamicBindingImpl;
import com.cy.investment.databinding.ActivityNotificationsBindingImpl;
import com.cy.investment.databinding.ActivityPostBindingImpl;
import com.cy.investment.databinding.ActivityPrivacyPolicyBindingImpl;
import com.cy.investment.databinding.ActivityPushSettingBindingImpl;
import com.cy.investment.databinding.ActivityReportDetailBindingImpl;
import com.cy.investment.databinding.ActivityReportSearchBindingImpl;
import com.cy.investment.databinding.ActivityRichEditorBindingImpl;
import com.cy.investment.databinding.ActivityServiceAgreementBindingImpl;
import com.cy.investment.databinding.ActivitySettingsBindingImpl;
import com.cy.investment.databinding.ActivitySplashBindingImpl;
import com.cy.investment.databinding.ActivityStockDetailsBindingImpl;
import com.cy.investment.databinding.ActivityTbswebViewBindingImpl;
import com.cy.investment.databinding.ActivityUserHomePageBindingImpl;
import com.cy.investment.databinding.ActivityWebViewTestBindingImpl;
import com.cy.investment.databinding.ActivityWxloginBindingImpl;
import com.cy.investment.databinding.ActivityXiaomiMainBindingImpl;
import com.cy.investment.databinding.AllReportFragmentBindingImpl;
import com.cy.investment.databinding.BullishExpectationsFragmentBindingImpl;
import com.cy.investment.databinding.CircleContentFragmentBindingImpl;
import com.cy.investment.databinding.CollectArticleFragmentBindingImpl;
import com.cy.investment.databinding.CommentedFragmentBindingImpl;
import com.cy.investment.databinding.FeaturedFragmentBindingImpl;
import com.cy.investment.databinding.HisCircleFragmentBindingImpl;
import com.cy.investment.databinding.HisOriginalFragmentBindingImpl;
import com.cy.investment.databinding.HisRetweetFragmentBindingImpl;
import com.cy.investment.databinding.Home1FragmentBindingImpl;
import com.cy.investment.databinding.Home2FragmentBindingImpl;
import com.cy.investment.databinding.Home3FragmentBindingImpl;
import com.cy.investment.databinding.Home4FragmentBindingImpl;
import com.cy.investment.databinding.IndividualStockResearchReportFragmentBindingImpl;
import com.cy.investment.databinding.ItemAddStockBindingImpl;
import com.cy.investment.databinding.ItemAddedStockBindingImpl;
import com.cy.investment.databinding.ItemAffixBindingImpl;
import com.cy.investment.databinding.ItemChooseImageBindingImpl;
import com.cy.investment.databinding.ItemCircleNotificationBindingImpl;
import com.cy.investment.databinding.ItemCommentBindingImpl;
import com.cy.investment.databinding.ItemCommentDetailBindingImpl;
import com.cy.investment.databinding.ItemCommentMineBindingImpl;
import com.cy.investment.databinding.ItemCommentedBindingImpl;
import com.cy.investment.databinding.ItemContentTrialBindingImpl;
import com.cy.investment.databinding.ItemFlexboxBindingImpl;
import com.cy.investment.databinding.ItemForwardBindingImpl;
import com.cy.investment.databinding.ItemJoinedCirclesBindingImpl;
import com.cy.investment.databinding.ItemMemberBindingImpl;
import com.cy.investment.databinding.ItemMessageBindingImpl;
import com.cy.investment.databinding.ItemMessageFromBindingImpl;
import com.cy.investment.databinding.ItemMessageToBindingImpl;
import com.cy.investment.databinding.ItemMyAttentionUserBindingImpl;
import com.cy.investment.databinding.ItemMyCommentBindingImpl;
import com.cy.investment.databinding.ItemMyFocusBindingImpl;
import com.cy.investment.databinding.ItemReportAuthorBindingImpl;
import com.cy.investment.databinding.ItemReportBindingImpl;
import com.cy.investment.databinding.ItemReportBullishBindingImpl;
import com.cy.investment.databinding.ItemVerifyNotificationBindingImpl;
import com.cy.investment.databinding.LatestReportFragmentBindingImpl;
import com.cy.investment.databinding.LayoutAddStockBindingImpl;
import com.cy.investment.databinding.LayoutAddUrlBindingImpl;
import com.cy.investment.databinding.LayoutHtmlMenuBindingImpl;
import com.cy.investment.databinding.LayoutTopBindingImpl;
import com.cy.investment.databinding.MemberManagementFragmentBindingImpl;
import com.cy.investment.databinding.MenuBadgeBindingImpl;
import com.cy.investment.databinding.MessageDetailListBindingImpl;
import com.cy.investment.databinding.MessageListBindingImpl;
import com.cy.investment.databinding.MyCommentFragmentBindingImpl;
import com.cy.investment.databinding.MyFocusFragmentBindingImpl;
import com.cy.investment.databinding.MyPrimaryFragmentBindingImpl;
import com.cy.investment.databinding.MyRepostFragmentBindingImpl;
import com.cy.investment.databinding.PopularResearchPapersFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every method reads only the static tables, so separate instances
 * behave identically. Supporting a layout takes five matching edits: an import, a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose block covers the id,
 * and a tag entry in InnerLayoutIdLookup. Without the put, getDataBinder returns null. Without the
 * case, the helper returns null. Without the tag entry, getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 91: 1 to 90 in the same order as the layout names, then
   * 91. The numeric value, not the name, decides which helper must hold the matching case: 1 to 50
   * belong in internalGetViewDataBinding0 and 51 to 91 in internalGetViewDataBinding1. If a constant is
   * renumbered without moving its case, getDataBinder silently returns null for that layout.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYBASECONTAINER = 2;

  private static final int LAYOUT_ACTIVITYBASESEARCH = 3;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 4;

  private static final int LAYOUT_ACTIVITYCHANGECOVER = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCIRCLEHOME = 8;

  /**
   * activity_circle_home sorts before activity_circle_home_added, so the shorter name takes 8 and
   * this one takes 9. Their tags "layout/activity_circle_home_0" and
   * "layout/activity_circle_home_added_0" differ, and the helper compares whole strings, so
   * neither can be accepted for the other.
   */
  private static final int LAYOUT_ACTIVITYCIRCLEHOMEADDED = 9;

  private static final int LAYOUT_ACTIVITYCIRCLENOTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYCIRCLESEARCH = 11;

  private static final int LAYOUT_ACTIVITYCIRCLESETUP = 12;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOMMENTMINE = 14;

  private static final int LAYOUT_ACTIVITYCOMMONEDIT = 15;

  private static final int LAYOUT_ACTIVITYCREATECIRCLE = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYFONTSIZE = 18;

  private static final int LAYOUT_ACTIVITYFORWARDDETAIL = 19;

  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYMEMBERMANAGEMENT = 21;

  private static final int LAYOUT_ACTIVITYMYATTENTIONUSERS = 22;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 24;

  private static final int LAYOUT_ACTIVITYPOST = 25;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 26;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 27;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 28;

  private static final int LAYOUT_ACTIVITYREPORTSEARCH = 29;

  private static final int LAYOUT_ACTIVITYRICHEDITOR = 30;

  private static final int LAYOUT_ACTIVITYSERVICEAGREEMENT = 31;

  private static final int LAYOUT_ACTIVITYSETTINGS = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYSTOCKDETAILS = 34;

  private static final int LAYOUT_ACTIVITYTBSWEBVIEW = 35;

  private static final int LAYOUT_ACTIVITYUSERHOMEPAGE = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEWTEST = 37;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 38;

  /**
   * First of the non-activity layouts. Ids from here up to 50 still belong to the first helper, so
   * the split between helpers follows the numbers and not the activity, fragment and item grouping
   * of the names.
   */
  private static final int LAYOUT_ALLREPORTFRAGMENT = 39;

  private static final int LAYOUT_BULLISHEXPECTATIONSFRAGMENT = 40;

  private static final int LAYOUT_CIRCLECONTENTFRAGMENT = 41;

  private static final int LAYOUT_COLLECTARTICLEFRAGMENT = 42;

  private static final int LAYOUT_COMMENTEDFRAGMENT = 43;

  private static final int LAYOUT_FEATUREDFRAGMENT = 44;

  private static final int LAYOUT_HISCIRCLEFRAGMENT = 45;

  private static final int LAYOUT_HISORIGINALFRAGMENT = 46;

  private static final int LAYOUT_HISRETWEETFRAGMENT = 47;

  private static final int LAYOUT_HOME1FRAGMENT = 48;

  private static final int LAYOUT_HOME2FRAGMENT = 49;

  /**
   * Last constant of the first block. Its case must stay in internalGetViewDataBinding0, while its
   * neighbour HOME4 at 51 must stay in internalGetViewDataBinding1, even though the two names are
   * adjacent.
   */
  private static final int LAYOUT_HOME3FRAGMENT = 50;

  private static final int LAYOUT_HOME4FRAGMENT = 51;

  private static final int LAYOUT_INDIVIDUALSTOCKRESEARCHREPORTFRAGMENT = 52;

  /**
   * The item layouts run from 53 to 76 without a break, so every one of them is handled in the
   * second helper.
   */
  private static final int LAYOUT_ITEMADDSTOCK = 53;

  private static final int LAYOUT_ITEMADDEDSTOCK = 54;

  private static final int LAYOUT_ITEMAFFIX = 55;

  private static final int LAYOUT_ITEMCHOOSEIMAGE = 56;

  private static final int LAYOUT_ITEMCIRCLENOTIFICATION = 57;

  private static final int LAYOUT_ITEMCOMMENT = 58;

  private static final int LAYOUT_ITEMCOMMENTDETAIL = 59;

  private static final int LAYOUT_ITEMCOMMENTMINE = 60;

  private static final int LAYOUT_ITEMCOMMENTED = 61;

  private static final int LAYOUT_ITEMCONTENTTRIAL = 62;

  private static final int LAYOUT_ITEMFLEXBOX = 63;

  private static final int LAYOUT_ITEMFORWARD = 64;

  private static final int LAYOUT_ITEMJOINEDCIRCLES = 65;

  private static final int LAYOUT_ITEMMEMBER = 66;

  private static final int LAYOUT_ITEMMESSAGE = 67;

  private static final int LAYOUT_ITEMMESSAGEFROM = 68;

  private static final int LAYOUT_ITEMMESSAGETO = 69;

  private static final int LAYOUT_ITEMMYATTENTIONUSER = 70;

  private static final int LAYOUT_ITEMMYCOMMENT = 71;

  private static final int LAYOUT_ITEMMYFOCUS = 72;

  private static final int LAYOUT_ITEMREPORT = 73;

  private static final int LAYOUT_ITEMREPORTAUTHOR = 74;

  private static final int LAYOUT_ITEMREPORTBULLISH = 75;

  private static final int LAYOUT_ITEMVERIFYNOTIFICATION = 76;

  private static final int LAYOUT_LATESTREPORTFRAGMENT = 77;

  /**
   * Distinct from LAYOUT_ITEMADDSTOCK at 53. The shared words come from two separate layouts,
   * item_add_stock and layout_add_stock, and each has its own tag string and binding class.
   */
  private static final int LAYOUT_LAYOUTADDSTOCK = 78;

  private static final int LAYOUT_LAYOUTADDURL = 79;

  private static final int LAYOUT_LAYOUTHTMLMENU = 80;

  private static final int LAYOUT_LAYOUTTOP = 81;

  private static final int LAYOUT_MEMBERMANAGEMENTFRAGMENT = 82;

  private static final int LAYOUT_MENUBADGE = 83;

  private static final int LAYOUT_MESSAGEDETAILLIST = 84;

  private static final int LAYOUT_MESSAGELIST = 85;

  private static final int LAYOUT_MYCOMMENTFRAGMENT = 86;

  private static final int LAYOUT_MYFOCUSFRAGMENT = 87;

  private static final int LAYOUT_MYPRIMARYFRAGMENT = 88;

  private static final int LAYOUT_MYREPOSTFRAGMENT = 89;

  private static final int LAYOUT_POPULARRESEARCHPAPERSFRAGMENT = 90;

  /**
   * Highest id in use, so values read from INTERNAL_LAYOUT_ID_LOOKUP range over 1 to 91 and 0
   * means absent. Its put ends the static block and its case ends internalGetViewDataBinding1,
   * which matches this position after the name-ordered run.
   */
  private static final int LAYOUT_ACTIVITYXIAOMIMAIN = 91;

  /**
   * Maps an R.layout resource id to the small internal id that the switch statements use. The
   * initial capacity of 90 is one less than the 91 entries put in the static block below; the
   * array grows to hold the last one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Each R.layout value must be put once. A repeated key would keep only the later internal id
    // and leave the earlier id's case unreachable. Every internal id from 1 to 91 should also
    // appear exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these
    // puts therefore affects only insertion work, not which internal id a lookup returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_container, LAYOUT_ACTIVITYBASECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_search, LAYOUT_ACTIVITYBASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_cover, LAYOUT_ACTIVITYCHANGECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_home, LAYOUT_ACTIVITYCIRCLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_home_added, LAYOUT_ACTIVITYCIRCLEHOMEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_notification, LAYOUT_ACTIVITYCIRCLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_search, LAYOUT_ACTIVITYCIRCLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_set_up, LAYOUT_ACTIVITYCIRCLESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_mine, LAYOUT_ACTIVITYCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_edit, LAYOUT_ACTIVITYCOMMONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_circle, LAYOUT_ACTIVITYCREATECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_size, LAYOUT_ACTIVITYFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_detail, LAYOUT_ACTIVITYFORWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_management, LAYOUT_ACTIVITYMEMBERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention_users, LAYOUT_ACTIVITYMYATTENTIONUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_search, LAYOUT_ACTIVITYREPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rich_editor, LAYOUT_ACTIVITYRICHEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_agreement, LAYOUT_ACTIVITYSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_details, LAYOUT_ACTIVITYSTOCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tbsweb_view, LAYOUT_ACTIVITYTBSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home_page, LAYOUT_ACTIVITYUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_test, LAYOUT_ACTIVITYWEBVIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxlogin, LAYOUT_ACTIVITYWXLOGIN);
    // Each value must equal the constant of the same name. For example, pairing
    // LAYOUT_FEATUREDFRAGMENT with R.layout.commented_fragment would make the helper demand the
    // featured tag for a commented view and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_report_fragment, LAYOUT_ALLREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullish_expectations_fragment, LAYOUT_BULLISHEXPECTATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_content_fragment, LAYOUT_CIRCLECONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_article_fragment, LAYOUT_COLLECTARTICLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commented_fragment, LAYOUT_COMMENTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_fragment, LAYOUT_FEATUREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.his_circle_fragment, LAYOUT_HISCIRCLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.his_original_fragment, LAYOUT_HISORIGINALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.his_retweet_fragment, LAYOUT_HISRETWEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home1_fragment, LAYOUT_HOME1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home2_fragment, LAYOUT_HOME2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home3_fragment, LAYOUT_HOME3FRAGMENT);
    // First put whose value falls in the second helper block. The resource key has no bearing on
    // which helper is used; only the value stored here decides that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home4_fragment, LAYOUT_HOME4FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_stock_research_report_fragment, LAYOUT_INDIVIDUALSTOCKRESEARCHREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_stock, LAYOUT_ITEMADDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_stock, LAYOUT_ITEMADDEDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affix, LAYOUT_ITEMAFFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_image, LAYOUT_ITEMCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_notification, LAYOUT_ITEMCIRCLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_detail, LAYOUT_ITEMCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_mine, LAYOUT_ITEMCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commented, LAYOUT_ITEMCOMMENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_trial, LAYOUT_ITEMCONTENTTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flexbox, LAYOUT_ITEMFLEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forward, LAYOUT_ITEMFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_joined_circles, LAYOUT_ITEMJOINEDCIRCLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_from, LAYOUT_ITEMMESSAGEFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_to, LAYOUT_ITEMMESSAGETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attention_user, LAYOUT_ITEMMYATTENTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_comment, LAYOUT_ITEMMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_focus, LAYOUT_ITEMMYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_author, LAYOUT_ITEMREPORTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_bullish, LAYOUT_ITEMREPORTBULLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_notification, LAYOUT_ITEMVERIFYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_report_fragment, LAYOUT_LATESTREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_stock, LAYOUT_LAYOUTADDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_url, LAYOUT_LAYOUTADDURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_html_menu, LAYOUT_LAYOUTHTMLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top, LAYOUT_LAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_management_fragment, LAYOUT_MEMBERMANAGEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_badge, LAYOUT_MENUBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_list, LAYOUT_MESSAGEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list, LAYOUT_MESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_comment_fragment, LAYOUT_MYCOMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_focus_fragment, LAYOUT_MYFOCUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_primary_fragment, LAYOUT_MYPRIMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_repost_fragment, LAYOUT_MYREPOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_research_papers_fragment, LAYOUT_POPULARRESEARCHPAPERSFRAGMENT);
    // Mapped to 91 and put last. Moving this line within the block changes no lookup, but changing
    // its value would have to be matched by moving its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiaomi_main, LAYOUT_ACTIVITYXIAOMIMAIN);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string and
   * otherwise throws IllegalArgumentException, naming the layout and echoing the received tag.
   * getDataBinder calls it only after checking that the tag is non-null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so none needs a break and no case can
    // fall into the next one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYARTICLEDETAILS: {
        // Calling equals on the literal rather than on tag means that a tag which is not a String
        // just compares false and leads to the exception below. A null tag would do the same
        // instead of failing on a method call.
        if ("layout/activity_article_details_0".equals(tag)) {
          // A new binding object is built on every call; nothing here caches or reuses one for the
          // same view.
          return new ActivityArticleDetailsBindingImpl(component, view);
        }
        // String concatenation renders the tag through its toString, so the message shows whatever
        // object was found, for example a tag that belongs to another layout.
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASECONTAINER: {
        if ("layout/activity_base_container_0".equals(tag)) {
          // The class built follows the layout name in camel case with BindingImpl appended. For
          // example, activity_base_container becomes ActivityBaseContainerBindingImpl, and the tag
          // adds "layout/" in front and "_0" behind the same name.
          return new ActivityBaseContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASESEARCH: {
        if ("layout/activity_base_search_0".equals(tag)) {
          return new ActivityBaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECOVER: {
        if ("layout/activity_change_cover_0".equals(tag)) {
          return new ActivityChangeCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEHOME: {
        if ("layout/activity_circle_home_0".equals(tag)) {
          return new ActivityCircleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEHOMEADDED: {
        if ("layout/activity_circle_home_added_0".equals(tag)) {
          return new ActivityCircleHomeAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_home_added is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLENOTIFICATION: {
        if ("layout/activity_circle_notification_0".equals(tag)) {
          return new ActivityCircleNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLESEARCH: {
        if ("layout/activity_circle_search_0".equals(tag)) {
          return new ActivityCircleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLESETUP: {
        if ("layout/activity_circle_set_up_0".equals(tag)) {
          return new ActivityCircleSetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_set_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTMINE: {
        if ("layout/activity_comment_mine_0".equals(tag)) {
          return new ActivityCommentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONEDIT: {
        if ("layout/activity_common_edit_0".equals(tag)) {
          return new ActivityCommonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECIRCLE: {
        if ("layout/activity_create_circle_0".equals(tag)) {
          return new ActivityCreateCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFONTSIZE: {
        if ("layout/activity_font_size_0".equals(tag)) {
          return new ActivityFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORWARDDETAIL: {
        if ("layout/activity_forward_detail_0".equals(tag)) {
          return new ActivityForwardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forward_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERMANAGEMENT: {
        if ("layout/activity_member_management_0".equals(tag)) {
          return new ActivityMemberManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYATTENTIONUSERS: {
        if ("layout/activity_my_attention_users_0".equals(tag)) {
          return new ActivityMyAttentionUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attention_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDYNAMIC: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSETTING: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          return new ActivityPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTDETAIL: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTSEARCH: {
        if ("layout/activity_report_search_0".equals(tag)) {
          return new ActivityReportSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRICHEDITOR: {
        if ("layout/activity_rich_editor_0".equals(tag)) {
          return new ActivityRichEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rich_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEAGREEMENT: {
        if ("layout/activity_service_agreement_0".equals(tag)) {
          return new ActivityServiceAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKDETAILS: {
        if ("layout/activity_stock_details_0".equals(tag)) {
          return new ActivityStockDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTBSWEBVIEW: {
        if ("layout/activity_tbsweb_view_0".equals(tag)) {
          return new ActivityTbswebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tbsweb_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHOMEPAGE: {
        if ("layout/activity_user_home_page_0".equals(tag)) {
          return new ActivityUserHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWTEST: {
        if ("layout/activity_web_view_test_0".equals(tag)) {
          return new ActivityWebViewTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXLOGIN: {
        if ("layout/activity_wxlogin_0".equals(tag)) {
          return new ActivityWxloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxlogin is invalid. Received: " + tag);
      }
      // Fragment layouts use the same tag shape as activity layouts: "layout/", then the layout
      // name, then "_0". There is no separate prefix that marks a fragment.
      case  LAYOUT_ALLREPORTFRAGMENT: {
        if ("layout/all_report_fragment_0".equals(tag)) {
          return new AllReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLISHEXPECTATIONSFRAGMENT: {
        if ("layout/bullish_expectations_fragment_0".equals(tag)) {
          return new BullishExpectationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullish_expectations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLECONTENTFRAGMENT: {
        if ("layout/circle_content_fragment_0".equals(tag)) {
          return new CircleContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTARTICLEFRAGMENT: {
        if ("layout/collect_article_fragment_0".equals(tag)) {
          return new CollectArticleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_article_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTEDFRAGMENT: {
        if ("layout/commented_fragment_0".equals(tag)) {
          return new CommentedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commented_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATUREDFRAGMENT: {
        if ("layout/featured_fragment_0".equals(tag)) {
          return new FeaturedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISCIRCLEFRAGMENT: {
        if ("layout/his_circle_fragment_0".equals(tag)) {
          return new HisCircleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for his_circle_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISORIGINALFRAGMENT: {
        if ("layout/his_original_fragment_0".equals(tag)) {
          return new HisOriginalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for his_original_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISRETWEETFRAGMENT: {
        if ("layout/his_retweet_fragment_0".equals(tag)) {
          return new HisRetweetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for his_retweet_fragment is invalid. Received: " + tag);
      }
      // The four home fragment layouts are split across helpers. Ids 48 to 50 are handled here,
      // while home4 at 51 is handled by internalGetViewDataBinding1.
      case  LAYOUT_HOME1FRAGMENT: {
        if ("layout/home1_fragment_0".equals(tag)) {
          return new Home1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home1_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME2FRAGMENT: {
        if ("layout/home2_fragment_0".equals(tag)) {
          return new Home2FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home2_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME3FRAGMENT: {
        if ("layout/home3_fragment_0".equals(tag)) {
          return new Home3FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home3_fragment is invalid. Received: " + tag);
      }
    }
    // Reached when the id matches no case above, for example 0 or any value over 50. The caller
    // then gets null rather than an exception.
    return null;
  }

  /**
   * Returns the binding for one root view, or null when layoutId is not one of the 91 layouts in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a registered layout the view must be non-null, since its tag is
   * read without a check. A missing tag throws RuntimeException, and a tag that is present but
   * wrong throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id, whose value is assigned at build time, into this class's own
    // numbering from 1 to 91.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not one of
    // the 91 registered here. Internal ids start at 1 so that no real entry can be mistaken for
    // that default. For unregistered layouts this method returns null rather than throwing, even
    // when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is both null-checked and handed to the helper,
      // so the check and the comparison see the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before a helper is chosen, so a registered layout whose root view has no
        // tag fails here with the same message, whichever helper would have handled it.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split over the helper methods in blocks of 50, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1
      // and id 91 gives 90 / 50 = 1. So ids 1 to 50 go to the first helper and ids 51 to 91 go to
      // the second.
      if (methodIndex == 0) {
        // The helpers receive the translated internal id, not layoutId, because their cases
        // compare against the 1 to 91 constants and never against R.layout values.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Only two helpers exist. With ids capped at 91 the quotient is 0 or 1. An id of 101 or more
      // would give (101 - 1) / 50 = 2, match neither branch and make this method return null even
      // with a correct tag.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unregistered layouts, where the lookup gave 0, and for any quotient above 1.
    return null;
  }

  /**
   * Variant that receives an array of root views. It builds no binding and returns null in every
   * case that does not throw; its only effect is the tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are evaluated left to right and stop at the first false one, so a null or
    // empty array returns null before views[0] is read. Only the first element's tag is inspected:
    // an array whose first view is tagged passes even if its second view has no tag. A null first
    // element with a registered layoutId fails with NullPointerException on getTag.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Same message as the single-view method, and raised only for a registered layout.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 91, with the same tag rule as
   * internalGetViewDataBinding0. The tag must equal "layout/<name>_0", or an
   * IllegalArgumentException is thrown. A case added here for an id of 50 or less would never be
   * reached from getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are matched by value, so their order in the text is free. What matters is that every
    // constant used here lies between 51 and 91.
    switch(internalId) {
      // Every id from 51 to 91 must appear here exactly once. A repeated case label is a compile
      // error in Java, and a missing one leaves that layout returning null.
      case  LAYOUT_HOME4FRAGMENT: {
        if ("layout/home4_fragment_0".equals(tag)) {
          return new Home4FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home4_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INDIVIDUALSTOCKRESEARCHREPORTFRAGMENT: {
        if ("layout/individual_stock_research_report_fragment_0".equals(tag)) {
          return new IndividualStockResearchReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for individual_stock_research_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDSTOCK: {
        if ("layout/item_add_stock_0".equals(tag)) {
          return new ItemAddStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDEDSTOCK: {
        if ("layout/item_added_stock_0".equals(tag)) {
          return new ItemAddedStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_added_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFFIX: {
        if ("layout/item_affix_0".equals(tag)) {
          return new ItemAffixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_affix is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEIMAGE: {
        if ("layout/item_choose_image_0".equals(tag)) {
          return new ItemChooseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLENOTIFICATION: {
        if ("layout/item_circle_notification_0".equals(tag)) {
          return new ItemCircleNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTDETAIL: {
        if ("layout/item_comment_detail_0".equals(tag)) {
          return new ItemCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTMINE: {
        if ("layout/item_comment_mine_0".equals(tag)) {
          return new ItemCommentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTED: {
        if ("layout/item_commented_0".equals(tag)) {
          return new ItemCommentedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commented is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTTRIAL: {
        if ("layout/item_content_trial_0".equals(tag)) {
          return new ItemContentTrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLEXBOX: {
        if ("layout/item_flexbox_0".equals(tag)) {
          return new ItemFlexboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flexbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORWARD: {
        if ("layout/item_forward_0".equals(tag)) {
          return new ItemForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINEDCIRCLES: {
        if ("layout/item_joined_circles_0".equals(tag)) {
          return new ItemJoinedCirclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_joined_circles is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBER: {
        if ("layout/item_member_0".equals(tag)) {
          return new ItemMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      // The three message item layouts have tags that share the prefix "layout/item_message".
      // Because equals compares the full string, a view tagged "layout/item_message_from_0" that
      // reaches this case throws instead of being bound as item_message.
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEFROM: {
        if ("layout/item_message_from_0".equals(tag)) {
          return new ItemMessageFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_from is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETO: {
        if ("layout/item_message_to_0".equals(tag)) {
          return new ItemMessageToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYATTENTIONUSER: {
        if ("layout/item_my_attention_user_0".equals(tag)) {
          return new ItemMyAttentionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_attention_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOMMENT: {
        if ("layout/item_my_comment_0".equals(tag)) {
          return new ItemMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOCUS: {
        if ("layout/item_my_focus_0".equals(tag)) {
          return new ItemMyFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTAUTHOR: {
        if ("layout/item_report_author_0".equals(tag)) {
          return new ItemReportAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBULLISH: {
        if ("layout/item_report_bullish_0".equals(tag)) {
          return new ItemReportBullishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_bullish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERIFYNOTIFICATION: {
        if ("layout/item_verify_notification_0".equals(tag)) {
          return new ItemVerifyNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verify_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LATESTREPORTFRAGMENT: {
        if ("layout/latest_report_fragment_0".equals(tag)) {
          return new LatestReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_report_fragment is invalid. Received: " + tag);
      }
      // This id, 78, is reached only through R.layout.layout_add_stock. A view tagged for
      // item_add_stock arriving here would fail the comparison and throw, even though both tags
      // contain "add_stock".
      case  LAYOUT_LAYOUTADDSTOCK: {
        if ("layout/layout_add_stock_0".equals(tag)) {
          return new LayoutAddStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDURL: {
        if ("layout/layout_add_url_0".equals(tag)) {
          return new LayoutAddUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_url is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHTMLMENU: {
        if ("layout/layout_html_menu_0".equals(tag)) {
          return new LayoutHtmlMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_html_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOP: {
        if ("layout/layout_top_0".equals(tag)) {
          return new LayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
      }
      // A similarly named activity layout, id 21, is handled in the first helper. The two have
      // separate tags, separate binding classes and separate resource keys.
      case  LAYOUT_MEMBERMANAGEMENTFRAGMENT: {
        if ("layout/member_management_fragment_0".equals(tag)) {
          return new MemberManagementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_management_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUBADGE: {
        if ("layout/menu_badge_0".equals(tag)) {
          return new MenuBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDETAILLIST: {
        if ("layout/message_detail_list_0".equals(tag)) {
          return new MessageDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGELIST: {
        if ("layout/message_list_0".equals(tag)) {
          return new MessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOMMENTFRAGMENT: {
        if ("layout/my_comment_fragment_0".equals(tag)) {
          return new MyCommentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_comment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFOCUSFRAGMENT: {
        if ("layout/my_focus_fragment_0".equals(tag)) {
          return new MyFocusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_focus_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPRIMARYFRAGMENT: {
        if ("layout/my_primary_fragment_0".equals(tag)) {
          return new MyPrimaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_primary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYREPOSTFRAGMENT: {
        if ("layout/my_repost_fragment_0".equals(tag)) {
          return new MyRepostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_repost_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARRESEARCHPAPERSFRAGMENT: {
        if ("layout/popular_research_papers_fragment_0".equals(tag)) {
          return new PopularResearchPapersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_research_papers_fragment is invalid. Received: " + tag);
      }
      // Id 91 is matched by value, so placing this case last, outside the name order of the rest,
      // has no effect on dispatch.
      case  LAYOUT_ACTIVITYXIAOMIMAIN: {
        if ("layout/activity_xiaomi_main_0".equals(tag)) {
          return new ActivityXiaomiMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xiaomi_main is invalid. Received: " + tag);
      }
    }
    // Ids 92 to 100 still reach this method, because (92 - 1) / 50 = 1, but no case handles them.
    // The caller then gets null instead of an exception.
    return null;
  }

  /**
   * Inverse of the tag check: turns a root view tag string into its R.layout id, so
   * "layout/item_comment_0" yields R.layout.item_comment. It returns 0 for a null tag and for any
   * string that is not one of the 91 keys, such as a tag with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the HashMap lookup also means a call with a null tag does not trigger
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer so that a missing key shows up as null. Unboxing it straight
    // into an int would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Values returned here are R.layout ids, not the internal 1 to 91 ids, so they can be passed
    // straight to getDataBinder as layoutId.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its property name through InnerBrLookup. Ids 0 to 5 are known, so for
   * example 5 gives "vm". Any other id gets null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers from other packages that this one relies on, three in all. Each call
   * builds a new list and new mapper instances, so a caller can keep or change the list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl, as each
    // mapper listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lc.mvvmhelper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for BR id names. Its static block runs only when sKeys is first read, which is the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the number of entries, ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is stored with the name "_all", so convertBrIdToString(0) returns that string rather
      // than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "hisInfo");
      sKeys.put(2, "model");
      sKeys.put(3, "reportNum");
      sKeys.put(4, "stock");
      // The ids are consecutive from 0 to 5, so convertBrIdToString returns null for any negative
      // id and for any id of 6 or more.
      sKeys.put(5, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id table that getLayoutId reads. Like InnerBrLookup, it is
   * initialized on first use, which is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 90 up to a table of 128 slots. At the default 0.75 load factor
     * that table resizes after 96 entries, so the 91 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Keys must be exactly the strings the switch cases compare against. If a key here differs
      // from the string in the matching case, getLayoutId and getDataBinder disagree about which
      // tag belongs to the layout.
      sKeys.put("layout/activity_article_details_0", R.layout.activity_article_details);
      sKeys.put("layout/activity_base_container_0", R.layout.activity_base_container);
      sKeys.put("layout/activity_base_search_0", R.layout.activity_base_search);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_change_cover_0", R.layout.activity_change_cover);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
      sKeys.put("layout/activity_circle_home_0", R.layout.activity_circle_home);
      sKeys.put("layout/activity_circle_home_added_0", R.layout.activity_circle_home_added);
      sKeys.put("layout/activity_circle_notification_0", R.layout.activity_circle_notification);
      sKeys.put("layout/activity_circle_search_0", R.layout.activity_circle_search);
      sKeys.put("layout/activity_circle_set_up_0", R.layout.activity_circle_set_up);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_mine_0", R.layout.activity_comment_mine);
      sKeys.put("layout/activity_common_edit_0", R.layout.activity_common_edit);
      sKeys.put("layout/activity_create_circle_0", R.layout.activity_create_circle);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_font_size_0", R.layout.activity_font_size);
      sKeys.put("layout/activity_forward_detail_0", R.layout.activity_forward_detail);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_member_management_0", R.layout.activity_member_management);
      sKeys.put("layout/activity_my_attention_users_0", R.layout.activity_my_attention_users);
      sKeys.put("layout/activity_my_dynamic_0", R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_push_setting_0", R.layout.activity_push_setting);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_report_search_0", R.layout.activity_report_search);
      sKeys.put("layout/activity_rich_editor_0", R.layout.activity_rich_editor);
      sKeys.put("layout/activity_service_agreement_0", R.layout.activity_service_agreement);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stock_details_0", R.layout.activity_stock_details);
      sKeys.put("layout/activity_tbsweb_view_0", R.layout.activity_tbsweb_view);
      sKeys.put("layout/activity_user_home_page_0", R.layout.activity_user_home_page);
      sKeys.put("layout/activity_web_view_test_0", R.layout.activity_web_view_test);
      sKeys.put("layout/activity_wxlogin_0", R.layout.activity_wxlogin);
      sKeys.put("layout/all_report_fragment_0", R.layout.all_report_fragment);
      sKeys.put("layout/bullish_expectations_fragment_0", R.layout.bullish_expectations_fragment);
      sKeys.put("layout/circle_content_fragment_0", R.layout.circle_content_fragment);
      sKeys.put("layout/collect_article_fragment_0", R.layout.collect_article_fragment);
      sKeys.put("layout/commented_fragment_0", R.layout.commented_fragment);
      sKeys.put("layout/featured_fragment_0", R.layout.featured_fragment);
      sKeys.put("layout/his_circle_fragment_0", R.layout.his_circle_fragment);
      sKeys.put("layout/his_original_fragment_0", R.layout.his_original_fragment);
      sKeys.put("layout/his_retweet_fragment_0", R.layout.his_retweet_fragment);
      sKeys.put("layout/home1_fragment_0", R.layout.home1_fragment);
      sKeys.put("layout/home2_fragment_0", R.layout.home2_fragment);
      sKeys.put("layout/home3_fragment_0", R.layout.home3_fragment);
      // home4 opens the second helper block, but this HashMap has no notion of blocks, and the
      // order of insertion here affects no lookup.
      sKeys.put("layout/home4_fragment_0", R.layout.home4_fragment);
      sKeys.put("layout/individual_stock_research_report_fragment_0", R.layout.individual_stock_research_report_fragment);
      sKeys.put("layout/item_add_stock_0", R.layout.item_add_stock);
      sKeys.put("layout/item_added_stock_0", R.layout.item_added_stock);
      sKeys.put("layout/item_affix_0", R.layout.item_affix);
      sKeys.put("layout/item_choose_image_0", R.layout.item_choose_image);
      sKeys.put("layout/item_circle_notification_0", R.layout.item_circle_notification);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_detail_0", R.layout.item_comment_detail);
      sKeys.put("layout/item_comment_mine_0", R.layout.item_comment_mine);
      sKeys.put("layout/item_commented_0", R.layout.item_commented);
      sKeys.put("layout/item_content_trial_0", R.layout.item_content_trial);
      sKeys.put("layout/item_flexbox_0", R.layout.item_flexbox);
      sKeys.put("layout/item_forward_0", R.layout.item_forward);
      sKeys.put("layout/item_joined_circles_0", R.layout.item_joined_circles);
      sKeys.put("layout/item_member_0", R.layout.item_member);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_from_0", R.layout.item_message_from);
      sKeys.put("layout/item_message_to_0", R.layout.item_message_to);
      sKeys.put("layout/item_my_attention_user_0", R.layout.item_my_attention_user);
      sKeys.put("layout/item_my_comment_0", R.layout.item_my_comment);
      sKeys.put("layout/item_my_focus_0", R.layout.item_my_focus);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_report_author_0", R.layout.item_report_author);
      sKeys.put("layout/item_report_bullish_0", R.layout.item_report_bullish);
      sKeys.put("layout/item_verify_notification_0", R.layout.item_verify_notification);
      sKeys.put("layout/latest_report_fragment_0", R.layout.latest_report_fragment);
      sKeys.put("layout/layout_add_stock_0", R.layout.layout_add_stock);
      sKeys.put("layout/layout_add_url_0", R.layout.layout_add_url);
      sKeys.put("layout/layout_html_menu_0", R.layout.layout_html_menu);
      sKeys.put("layout/layout_top_0", R.layout.layout_top);
      sKeys.put("layout/member_management_fragment_0", R.layout.member_management_fragment);
      sKeys.put("layout/menu_badge_0", R.layout.menu_badge);
      sKeys.put("layout/message_detail_list_0", R.layout.message_detail_list);
      sKeys.put("layout/message_list_0", R.layout.message_list);
      sKeys.put("layout/my_comment_fragment_0", R.layout.my_comment_fragment);
      sKeys.put("layout/my_focus_fragment_0", R.layout.my_focus_fragment);
      sKeys.put("layout/my_primary_fragment_0", R.layout.my_primary_fragment);
      sKeys.put("layout/my_repost_fragment_0", R.layout.my_repost_fragment);
      sKeys.put("layout/popular_research_papers_fragment_0", R.layout.popular_research_papers_fragment);
      // HashMap.put replaces the value for a repeated key, so a second entry with the same tag
      // string would silently replace the first one's layout id.
      sKeys.put("layout/activity_xiaomi_main_0", R.layout.activity_xiaomi_main);
    }
  }
}
