/*
 * Picks the binding object to build for an inflated layout, and converts between layout ids and
 * the string tags stored on root views. The layoutIds table turns an incoming layout id into a
 * small index from 1 to 183. getDataBinder switches on that index, checks that the root view's tag
 * names the same layout, and constructs the matching binding class with the given component and
 * view. getLayoutId goes the other way, from a tag string to a layout id, through a second table
 * that is built only when that lookup is first used. Both tables are filled once in static
 * initializers and only read afterwards; ids or tags they do not hold give null or 0 rather than
 * an error, and collectDependencies names one further mapper from the data binding library.
 */
package com.elverel.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.binding2.AccountSettingsBinding2;
import com.elverel.app.binding2.AddCompanyBinding2;
import com.elverel.app.binding2.WebPageBinding;
import com.elverel.app.binding2.ContainerBinding;
import com.elverel.app.binding2.TutorialBinding;
import com.elverel.app.binding2.CompanyNewsSectionBinding;
import com.elverel.app.binding2.PeopleSearchBinding;
import com.elverel.app.binding2.CompanyNewsBinding;
import com.elverel.app.binding2.SnackBarBinding;
import com.elverel.app.binding2.VerticalDividerBinding;
import com.elverel.app.binding2.PostCardBinding;
import com.elverel.app.binding2.MediaCardBinding;
import com.elverel.app.binding2.SimpleRowBinding;
import com.elverel.app.binding2.StackedBarBinding;
import com.elverel.app.binding2.ImageCardBinding;
import com.elverel.app.binding2.CardTextBinding;
import com.elverel.app.binding2.SnackBarBinding2;
import com.elverel.app.binding2.SignUpBinding2;
import com.elverel.app.binding2.TutorialBinding2;
import com.elverel.app.binding2.CreateGroupBinding;
import com.elverel.app.binding2.UpdatesBinding;
import com.elverel.app.binding2.CompanyNewsBinding2;
import com.elverel.app.binding2.StockItemBinding;
import com.elverel.app.binding2.DividerListBinding;
import com.elverel.app.binding2.PostCardBinding2;
import com.elverel.app.binding2.SummaryCardBinding;
import com.elverel.app.binding2.TitleRowBinding;
import com.elverel.app.binding2.SeparatorBinding;
import com.elverel.app.binding2.ClickableItemBinding;
import com.elverel.app.binding2.VideoDetailBinding;
import com.elverel.app.binding2.SignUpFormBinding;
import com.elverel.app.binding2.ProfileEditBinding;
import com.elverel.app.binding2.UsageListBinding;
import com.elverel.app.binding2.NetworkDashboardBinding;
import com.elverel.app.binding2.CompanyNewsBinding3;
import com.elverel.app.binding2.PersonalityHeaderBinding;
import com.elverel.app.binding2.PageCountBinding;
import com.elverel.app.binding2.PersonDetailBinding;
import com.elverel.app.binding2.DigestBinding;
import com.elverel.app.binding2.PersonalityGuidelineBinding;
import com.elverel.app.binding2.TitleBinding;
import com.elverel.app.binding2.ArticleCardBinding;
import com.elverel.app.binding2.PostInfoBinding;
import com.elverel.app.binding2.ResetPasswordBinding;
import com.elverel.app.binding2.SearchBinding2;
import com.elverel.app.binding2.DigestBinding2;
import com.elverel.app.binding2.NotesBinding;
import com.elverel.app.binding2.ChartBinding2;
import com.elverel.app.binding2.ContentImageBindingImpl;
import com.elverel.app.binding2.CardImageBindingImpl;
import com.elverel.app.binding2.VideoPostBindingImpl;
import com.elverel.app.binding2.WebVideoBindingImpl;
import com.elverel.app.binding2.FolderItemBindingImpl;
import com.elverel.app.binding2.MainActivityBindingImpl;
import com.elverel.app.binding2.ImageCardBindingImpl;
import com.elverel.app.binding2.PlainItemBindingImpl;
import com.elverel.app.binding2.VideoDetailBinding2;
import com.elverel.app.binding2.TutorialBindingImpl;
import com.elverel.app.binding2.NewsListBindingImpl;
import com.elverel.app.binding2.DashboardStatsBinding;
import com.elverel.app.binding2.NotesSearchBinding;
import com.elverel.app.binding2.DetailLabelsBinding;
import com.elverel.app.binding2.CheckableItemBinding;
import com.elverel.app.binding2.PhotoCardBinding;
import com.elverel.app.binding2.PostDetailBinding2;
import com.elverel.app.binding2.ImageTextBinding2;
import com.elverel.app.binding2.ProductDetailBinding;
import com.elverel.app.binding2.EmailVerifyBinding;
import com.elverel.app.binding2.AvatarItemBinding;
import com.elverel.app.binding2.SearchItemBinding;
import com.elverel.app.binding2.ShareItemBinding;
import com.elverel.app.binding2.FragmentEmailVerifyBinding;
import com.elverel.app.binding2.FragmentUserAlertsBinding;
import com.elverel.app.binding2.FragmentGroupSearchBinding;
import com.elverel.app.binding2.FragmentWidgetDetailBinding;
import com.elverel.app.binding2.UsagePlanBinding;
import com.elverel.app.binding2.CheckItemBinding2;
import com.elverel.app.binding2.ShareCardBinding;
import com.elverel.app.binding2.VideoPostBinding;
import com.elverel.app.binding2.OptionItemBinding;
import com.elverel.app.binding2.HeaderItemBinding;
import com.elverel.app.binding2.LoginEmailBindingImpl;
import com.elverel.app.binding2.AvatarCardBindingImpl;
import com.elverel.app.binding2.FriendAddBindingImpl;
import com.elverel.app.binding2.ShareItemBindingImpl;
import com.elverel.app.binding2.YouTubePlayerBinding;
import com.elverel.app.binding2.CompetitorsBinding;
import com.elverel.app.binding2.PhotoZoomBinding;
import com.elverel.app.binding2.PdfViewBinding2;
import com.elverel.app.binding2.TweetItemBinding;
import com.elverel.app.binding2.AlertItemBinding;
import com.elverel.app.binding2.CardItemBinding2;
import com.elverel.app.binding2.CompanyProfileBinding;
import com.elverel.app.binding2.FollowButtonBinding;
import com.elverel.app.binding2.CheckItemBinding3;
import com.elverel.app.binding2.NetworkOperationsBinding;
import com.elverel.app.binding2.CardItemBinding3;
import com.elverel.app.binding2.ArrowItemBinding;
import com.elverel.app.binding2.ShareItemBinding2;
import com.elverel.app.binding2.AboutBindingImpl;
import com.elverel.app.binding2.CompetitorsBindingImpl;
import com.elverel.app.binding2.IndustriesBindingImpl;
import com.elverel.app.binding2.ProfileBinding;
import com.elverel.app.binding2.WidgetDetailBinding;
import com.elverel.app.binding2.DividerBinding;
import com.elverel.app.binding2.CompanyAddBinding;
import com.elverel.app.binding2.ItemCardBinding;
import com.elverel.app.binding2.CompanyInfoBinding;
import com.elverel.app.binding2.TextItemBinding;
import com.elverel.app.binding2.LoginBinding2;
import com.elverel.app.binding2.ArticleBinding3;
import com.elverel.app.binding2.TypeLabelBinding;
import com.elverel.app.binding2.ArticleDetailBinding;
import com.elverel.app.binding2.ChangePasswordBindingImpl;
import com.elverel.app.binding2.ExecutivesSearchBindingImpl;
import com.elverel.app.binding2.IndustryDetailBinding;
import com.elverel.app.binding2.CompanyNewsBinding4;
import com.elverel.app.binding2.WidgetDetailBinding2;
import com.elverel.app.binding2.CompanyCardBinding;
import com.elverel.app.binding2.AddCompanyButtonBinding;
import com.elverel.app.binding2.NewsItemBinding;
import com.elverel.app.binding2.ItemDetailBinding2;
import com.elverel.app.binding2.DigestBinding3;
import com.elverel.app.binding2.PersonaSelectBinding;
import com.elverel.app.binding2.ThumbnailBinding;
import com.elverel.app.binding2.SecFilesBinding;
import com.elverel.app.binding2.VideoDetailBinding3;
import com.elverel.app.binding2.ProfileBundlesBinding;
import com.elverel.app.binding2.CompaniesSheetBinding;
import com.elverel.app.binding2.CompanyInfoBinding2;
import com.elverel.app.binding2.NewsFragmentBinding;
import com.elverel.app.binding2.WebPageBinding3;
import com.elverel.app.binding2.WidgetDetailBinding3;
import com.elverel.app.binding2.NewsCardBinding;
import com.elverel.app.binding2.OnboardItemBinding;
import com.elverel.app.binding2.ShareCardBinding2;
import com.elverel.app.binding2.DetailCardBinding;
import com.elverel.app.binding2.OnboardOptionsBinding;
import com.elverel.app.binding2.SearchSubBinding;
import com.elverel.app.binding2.VideoCardBinding;
import com.elverel.app.binding2.VideoItemBinding;
import com.elverel.app.binding2.SignUpBindingImpl;
import com.elverel.app.binding2.DialogBindingImpl;
import com.elverel.app.binding2.NewsDrawerBinding;
import com.elverel.app.binding2.LoadMoreBinding;
import com.elverel.app.binding2.NewsFilterBinding;
import com.elverel.app.binding2.ProgressCardBinding;
import com.elverel.app.binding2.ImageCardBinding2;
import com.elverel.app.binding2.ImageCardAltBinding;
import com.elverel.app.binding2.CardItemBinding4;
import com.elverel.app.binding2.DescriptionCardBinding;
import com.elverel.app.binding2.SearchHintBinding;
import com.elverel.app.binding2.ArrowCardBinding;
import com.elverel.app.binding2.VideoDetailBinding4;
import com.elverel.app.binding2.ImagePairBinding;
import com.elverel.app.binding2.SalesforceSyncItemBinding;
import com.elverel.app.binding2.TutorialBinding4;
import com.elverel.app.binding2.CompetitorsFragmentBinding;
import com.elverel.app.binding2.DashboardFragmentBinding;
import com.elverel.app.binding2.BiographyWebBinding;
import com.elverel.app.binding2.ShareBinding;
import com.elverel.app.binding2.CheckableItemBinding2;
import com.elverel.app.binding2.CardItemBinding5;
import com.elverel.app.binding2.CompanyInfoBinding3;
import com.elverel.app.binding2.StockItemBinding2;
import com.elverel.app.binding2.CardItemBinding6;
import com.elverel.app.binding2.ArrowCardBinding2;
import com.elverel.app.binding2.ArticleDetailBinding2;
import com.elverel.app.binding2.VideoCardBinding2;
import com.elverel.app.binding2.SearchFragmentBinding;
import com.elverel.app.binding2.ContactPromptBinding;
import com.elverel.app.binding2.DashboardFilterBinding;
import com.elverel.app.binding2.SelectActionsBinding;
import com.elverel.app.binding2.SavedArticlesBinding;
import com.elverel.app.binding2.TutorialItemBinding;
import com.elverel.app.binding2.AnnualChartBinding;
import com.elverel.app.binding2.RankItemBinding;
import com.elverel.app.binding2.DigestItemBinding;
import com.elverel.app.binding2.ArticleItemBinding2;
import com.elverel.app.binding2.DigestCardBinding2;
import com.elverel.app.binding2.FriendItemBinding;
import com.elverel.app.binding2.PostItemBinding2;
import com.elverel.app.binding2.PostDetailBinding3;
import com.elverel.genpact.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its three lookups plus collectDependencies. Every table
 * here is static and there are no instance fields, so every instance answers identically and
 * creating several costs only the object itself. To add a layout, give it a new index, a layoutIds
 * entry, a switch case in the single-view getDataBinder and an sKeys entry. Without all four,
 * lookups for it return null or 0 in one direction or the other.
 */
public class XiqDataBinderMapper extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads any index that is not above 0 as a layout this mapper does not know and
   * returns null, so 0 must never be given to a real layout. Each index must also stay unique,
   * since it becomes a case label, and Java rejects duplicate case labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  private static final int LAYOUT_ACTIVITYADDCOMPANY = 2;

  private static final int LAYOUT_ACTIVITYAUTH = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYEMAILVERIFY = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYFRAME = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYPERSONA = 9;

  private static final int LAYOUT_ACTIVITYPROFILEBUNDLES = 10;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYSALESFORCESYNC = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSEARCHDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSIGNUP = 15;

  private static final int LAYOUT_ACTIVITYSIGNUP2 = 16;

  private static final int LAYOUT_ACTIVITYSSO = 17;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 18;

  private static final int LAYOUT_ACTIVITYTWOFACTORAUTH = 19;

  private static final int LAYOUT_ACTIVITYVIDEO = 20;

  /**
   * The values continue in one unbroken run across the activity, bottom sheet, dialog, fragment,
   * item and list item groups. The grouping follows the layout names only; the code treats all
   * indices alike, and nothing depends on which group an index falls in.
   */
  private static final int LAYOUT_BOTTOMSHEETABOUT = 21;

  private static final int LAYOUT_BOTTOMSHEETCHANGEPASSWORD = 22;

  private static final int LAYOUT_BOTTOMSHEETONBOARD = 23;

  private static final int LAYOUT_DIALOGENABLENOTIFICATION = 24;

  private static final int LAYOUT_DIALOGINSIGHTPOPUP = 25;

  private static final int LAYOUT_DIALOGLOGINDENY = 26;

  private static final int LAYOUT_DIALOGSEARCHTUTORIAL = 27;

  private static final int LAYOUT_DIALOGSSODENY = 28;

  /**
   * Fragment layouts take 29 to 75. Like every other index, each is used in exactly two places: as
   * the value stored in layoutIds and as one case label in the single-view getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDNOTES = 29;

  private static final int LAYOUT_FRAGMENTALERTFILTER = 30;

  private static final int LAYOUT_FRAGMENTALERTNEWS = 31;

  private static final int LAYOUT_FRAGMENTALERTS = 32;

  private static final int LAYOUT_FRAGMENTCOMPANYACQUISITION = 33;

  private static final int LAYOUT_FRAGMENTCOMPANYCOMPETITORS = 34;

  private static final int LAYOUT_FRAGMENTCOMPANYEXECUTIVE = 35;

  private static final int LAYOUT_FRAGMENTCOMPANYINFO = 36;

  private static final int LAYOUT_FRAGMENTCOMPANYNEWS = 37;

  private static final int LAYOUT_FRAGMENTCOMPANYSEC = 38;

  private static final int LAYOUT_FRAGMENTCOMPANYSOCIAL = 39;

  private static final int LAYOUT_FRAGMENTCOMPANYVIDEO = 40;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 41;

  private static final int LAYOUT_FRAGMENTDETAILUSAGE = 42;

  private static final int LAYOUT_FRAGMENTDIGEST = 43;

  private static final int LAYOUT_FRAGMENTFINANCE = 44;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 45;

  private static final int LAYOUT_FRAGMENTIMAGEZOOM = 46;

  private static final int LAYOUT_FRAGMENTINDUSTRIES = 47;

  private static final int LAYOUT_FRAGMENTINDUSTRIESDETAIL = 48;

  private static final int LAYOUT_FRAGMENTINDUSTRYMORE = 49;

  private static final int LAYOUT_FRAGMENTMORE = 50;

  private static final int LAYOUT_FRAGMENTMYACCOUNTS = 51;

  private static final int LAYOUT_FRAGMENTNETWORKFILTER = 52;

  private static final int LAYOUT_FRAGMENTNETWORKPEOPLE = 53;

  private static final int LAYOUT_FRAGMENTNETWORKUPDATE = 54;

  private static final int LAYOUT_FRAGMENTNEWMYNETWORK = 55;

  private static final int LAYOUT_FRAGMENTNOTEDETAIL = 56;

  private static final int LAYOUT_FRAGMENTNOTES = 57;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 58;

  private static final int LAYOUT_FRAGMENTPDF = 59;

  private static final int LAYOUT_FRAGMENTPROFILE = 60;

  private static final int LAYOUT_FRAGMENTPROFILENEWS = 61;

  private static final int LAYOUT_FRAGMENTPROFILEPERSONALITY = 62;

  private static final int LAYOUT_FRAGMENTPROFILESOCIAL = 63;

  private static final int LAYOUT_FRAGMENTPROFILESUMMARY = 64;

  private static final int LAYOUT_FRAGMENTSAVEDARTICLE = 65;

  private static final int LAYOUT_FRAGMENTSEARCHMORECOMPANY = 66;

  private static final int LAYOUT_FRAGMENTSEARCHMOREPEOPLE = 67;

  private static final int LAYOUT_FRAGMENTSEARCHNEWS = 68;

  private static final int LAYOUT_FRAGMENTSTOCKCHART = 69;

  private static final int LAYOUT_FRAGMENTSUMMARY = 70;

  private static final int LAYOUT_FRAGMENTUSAGE = 71;

  private static final int LAYOUT_FRAGMENTWEB = 72;

  private static final int LAYOUT_FRAGMENTWIDGETDETAIL = 73;

  private static final int LAYOUT_FRAGMENTWIDGETNEWS = 74;

  private static final int LAYOUT_FRAGMENTWIDGETSOCIAL = 75;

  /**
   * Indices 76 to 78 cover the item_ layouts. Because the value here is what layoutIds stores,
   * renumbering one constant needs no other edit, as long as it stays unique and above 0.
   */
  private static final int LAYOUT_ITEMLOADINGXIQ = 76;

  private static final int LAYOUT_ITEMSHARE = 77;

  private static final int LAYOUT_ITEMTUTORIAL = 78;

  private static final int LAYOUT_LAYOUTSNACKBAR = 79;

  /**
   * List item layouts take 80 to 182, the bulk of the table. Numbered variants such as news1,
   * news2 and news3 each get their own index and case, so each variant resolves to its own binding
   * class.
   */
  private static final int LAYOUT_LISTITEMACCOUNTS = 80;

  private static final int LAYOUT_LISTITEMADDGROUP = 81;

  private static final int LAYOUT_LISTITEMALERT = 82;

  private static final int LAYOUT_LISTITEMALERTFILTER = 83;

  private static final int LAYOUT_LISTITEMALERTSFILTER = 84;

  private static final int LAYOUT_LISTITEMARTICLESUPDATE = 85;

  private static final int LAYOUT_LISTITEMCOMPANYACQUISITION = 86;

  private static final int LAYOUT_LISTITEMCOMPANYCOMPETITOR = 87;

  private static final int LAYOUT_LISTITEMCOMPANYCOMPETITORMORE = 88;

  private static final int LAYOUT_LISTITEMCOMPANYEXECUTIVE = 89;

  private static final int LAYOUT_LISTITEMCOMPANYFILTER = 90;

  private static final int LAYOUT_LISTITEMCOMPANYFINANCIAL = 91;

  private static final int LAYOUT_LISTITEMCOMPANYFUNDING = 92;

  /**
   * FUNDING1 (93) sits between FUNDING (92) and FUNDINGCOMPANY (94). Its layout name
   * list_item_company_funding1 produces the tag layout/list_item_company_funding1_0, and it is a
   * separate key from list_item_company_funding.
   */
  private static final int LAYOUT_LISTITEMCOMPANYFUNDING1 = 93;

  private static final int LAYOUT_LISTITEMCOMPANYFUNDINGCOMPANY = 94;

  private static final int LAYOUT_LISTITEMCOMPANYNEWS1 = 95;

  private static final int LAYOUT_LISTITEMCOMPANYNEWS2 = 96;

  private static final int LAYOUT_LISTITEMCOMPANYNEWS3 = 97;

  private static final int LAYOUT_LISTITEMCOMPANYNEWSARTICLE = 98;

  private static final int LAYOUT_LISTITEMCOMPANYONBOARD = 99;

  private static final int LAYOUT_LISTITEMCOMPANYONBOARDADDED = 100;

  private static final int LAYOUT_LISTITEMCOMPANYONBOARDSIMPLE = 101;

  private static final int LAYOUT_LISTITEMCOMPANYORGANIZATION = 102;

  private static final int LAYOUT_LISTITEMCOMPANYPEOPLE = 103;

  private static final int LAYOUT_LISTITEMCOMPANYRANKING = 104;

  private static final int LAYOUT_LISTITEMCOMPANYSOCIAL1 = 105;

  private static final int LAYOUT_LISTITEMCOMPANYSOCIAL2 = 106;

  private static final int LAYOUT_LISTITEMCOMPANYSOCIAL3 = 107;

  private static final int LAYOUT_LISTITEMCOMPANYSOCIALMORE1 = 108;

  private static final int LAYOUT_LISTITEMCOMPANYSOCIALMORE2 = 109;

  private static final int LAYOUT_LISTITEMCOMPANYSOCIALMORE3 = 110;

  private static final int LAYOUT_LISTITEMCOMPANYSUMMARY = 111;

  private static final int LAYOUT_LISTITEMCOMPANYVIDEO = 112;

  private static final int LAYOUT_LISTITEMCOMPANYVIDEO1 = 113;

  private static final int LAYOUT_LISTITEMCOMPANYVIDEO2 = 114;

  private static final int LAYOUT_LISTITEMCOMPANYVIDEO3 = 115;

  private static final int LAYOUT_LISTITEMCOMPANYWIDGET = 116;

  private static final int LAYOUT_LISTITEMCXO = 117;

  private static final int LAYOUT_LISTITEMCXODETAIL = 118;

  private static final int LAYOUT_LISTITEMDETAILUSAGE = 119;

  private static final int LAYOUT_LISTITEMDIGEST = 120;

  private static final int LAYOUT_LISTITEMDIGESTVIDEO = 121;

  private static final int LAYOUT_LISTITEMFEED = 122;

  private static final int LAYOUT_LISTITEMFILTER = 123;

  private static final int LAYOUT_LISTITEMINDUSTRY = 124;

  private static final int LAYOUT_LISTITEMINDUSTRYDETAIL = 125;

  private static final int LAYOUT_LISTITEMINDUSTRYSOCIAL1 = 126;

  private static final int LAYOUT_LISTITEMINDUSTRYSOCIAL2 = 127;

  private static final int LAYOUT_LISTITEMINDUSTRYSOCIAL3 = 128;

  private static final int LAYOUT_LISTITEMLAUNCHPADCOMPANY = 129;

  private static final int LAYOUT_LISTITEMLAUNCHPADINDUSTRY = 130;

  private static final int LAYOUT_LISTITEMMORE = 131;

  private static final int LAYOUT_LISTITEMMOREPROFILE = 132;

  private static final int LAYOUT_LISTITEMMYNETWORK = 133;

  private static final int LAYOUT_LISTITEMMYNETWORKSPINNER2 = 134;

  private static final int LAYOUT_LISTITEMNOTE = 135;

  private static final int LAYOUT_LISTITEMNOTECATEGORY = 136;

  private static final int LAYOUT_LISTITEMPERSONAFILTERS = 137;

  private static final int LAYOUT_LISTITEMPERSONALITY = 138;

  private static final int LAYOUT_LISTITEMPROFILE = 139;

  private static final int LAYOUT_LISTITEMPROFILEOVERVIEW = 140;

  private static final int LAYOUT_LISTITEMPROFILESUMMARY = 141;

  private static final int LAYOUT_LISTITEMPROFILEVIDEO = 142;

  private static final int LAYOUT_LISTITEMPULSE = 143;

  private static final int LAYOUT_LISTITEMPULSECOMPANY = 144;

  private static final int LAYOUT_LISTITEMPULSESALESTRIGGER = 145;

  private static final int LAYOUT_LISTITEMQUALITY = 146;

  private static final int LAYOUT_LISTITEMRECENTACCOUNTS = 147;

  private static final int LAYOUT_LISTITEMRECENTINDUSTRY = 148;

  private static final int LAYOUT_LISTITEMRECENTNETWORK = 149;

  private static final int LAYOUT_LISTITEMRECENTSERVICELINE = 150;

  private static final int LAYOUT_LISTITEMSAVEDARTICLE = 151;

  private static final int LAYOUT_LISTITEMSEARCH = 152;

  private static final int LAYOUT_LISTITEMSEARCHARTICLE = 153;

  private static final int LAYOUT_LISTITEMSEARCHCOMPANY = 154;

  private static final int LAYOUT_LISTITEMSEARCHCOMPANYMORE = 155;

  private static final int LAYOUT_LISTITEMSEARCHEXECUTIVE = 156;

  private static final int LAYOUT_LISTITEMSEARCHINDUSTRY = 157;

  private static final int LAYOUT_LISTITEMSEARCHINDUSTRYMORE = 158;

  private static final int LAYOUT_LISTITEMSEARCHNOTE = 159;

  private static final int LAYOUT_LISTITEMSEARCHSEARCH = 160;

  private static final int LAYOUT_LISTITEMSEARCHSEARCHCOMPANY = 161;

  private static final int LAYOUT_LISTITEMSEARCHTWEET = 162;

  private static final int LAYOUT_LISTITEMSEARCHWIKI = 163;

  private static final int LAYOUT_LISTITEMSECFILE = 164;

  private static final int LAYOUT_LISTITEMSECSECTION = 165;

  private static final int LAYOUT_LISTITEMSOCIALARTICLE1 = 166;

  private static final int LAYOUT_LISTITEMSOCIALARTICLE2 = 167;

  private static final int LAYOUT_LISTITEMSOCIALARTICLE3 = 168;

  private static final int LAYOUT_LISTITEMSOCIALARTICLE4 = 169;

  private static final int LAYOUT_LISTITEMSTATFINANCE = 170;

  private static final int LAYOUT_LISTITEMSTORIES1 = 171;

  private static final int LAYOUT_LISTITEMSTORIES2 = 172;

  private static final int LAYOUT_LISTITEMSTORIES3 = 173;

  private static final int LAYOUT_LISTITEMSTORIESCUSTOM1 = 174;

  private static final int LAYOUT_LISTITEMSTORIESCUSTOM2 = 175;

  private static final int LAYOUT_LISTITEMSTORIESCUSTOM3 = 176;

  private static final int LAYOUT_LISTITEMSTORYPUSH = 177;

  private static final int LAYOUT_LISTITEMVIDEOARTICLESUPDATE = 178;

  private static final int LAYOUT_LISTITEMWIDGETDETAILCUSTOM = 179;

  private static final int LAYOUT_LISTITEMWIDGETDETAILCUSTOMTWEET = 180;

  private static final int LAYOUT_LISTITEMWIDGETDETAILFEED = 181;

  private static final int LAYOUT_LISTITEMWIDGETDETAILTOPSTORIES = 182;

  /**
   * 183 is the highest index and equals the number of layouts. The same number is passed as the
   * initial capacity of layoutIds and sKeys, but that only pre-sizes the tables. Adding a 184th
   * layout does not hit a limit; both tables grow on their own.
   */
  private static final int LAYOUT_SNACKBARLAYOUTWITHOUTACTION = 183;

  // Maps layout resource ids to the internal indices used by getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(183);

  static {
    // Each put links one layout id to its index, and the order of puts does not affect lookups. If
    // the same layout id were put twice, SparseIntArray would keep only the later index, and the
    // earlier case would become unreachable. Each layout name therefore appears once in this
    // block.
    layoutIds.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    layoutIds.put(R.layout.activity_add_company, LAYOUT_ACTIVITYADDCOMPANY);
    layoutIds.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    layoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    layoutIds.put(R.layout.activity_email_verify, LAYOUT_ACTIVITYEMAILVERIFY);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_frame, LAYOUT_ACTIVITYFRAME);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_persona, LAYOUT_ACTIVITYPERSONA);
    layoutIds.put(R.layout.activity_profile_bundles, LAYOUT_ACTIVITYPROFILEBUNDLES);
    layoutIds.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIds.put(R.layout.activity_salesforce_sync, LAYOUT_ACTIVITYSALESFORCESYNC);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_search_detail, LAYOUT_ACTIVITYSEARCHDETAIL);
    layoutIds.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    // activity_sign_up_2 gets index 16, separate from activity_sign_up at 15, so views inflated
    // from the two layouts reach different cases and different binding classes.
    layoutIds.put(R.layout.activity_sign_up_2, LAYOUT_ACTIVITYSIGNUP2);
    layoutIds.put(R.layout.activity_sso, LAYOUT_ACTIVITYSSO);
    layoutIds.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    layoutIds.put(R.layout.activity_two_factor_auth, LAYOUT_ACTIVITYTWOFACTORAUTH);
    layoutIds.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    layoutIds.put(R.layout.bottom_sheet_about, LAYOUT_BOTTOMSHEETABOUT);
    layoutIds.put(R.layout.bottom_sheet_change_password, LAYOUT_BOTTOMSHEETCHANGEPASSWORD);
    layoutIds.put(R.layout.bottom_sheet_onboard, LAYOUT_BOTTOMSHEETONBOARD);
    layoutIds.put(R.layout.dialog_enable_notification, LAYOUT_DIALOGENABLENOTIFICATION);
    layoutIds.put(R.layout.dialog_insight_popup, LAYOUT_DIALOGINSIGHTPOPUP);
    layoutIds.put(R.layout.dialog_login_deny, LAYOUT_DIALOGLOGINDENY);
    layoutIds.put(R.layout.dialog_search_tutorial, LAYOUT_DIALOGSEARCHTUTORIAL);
    layoutIds.put(R.layout.dialog_sso_deny, LAYOUT_DIALOGSSODENY);
    layoutIds.put(R.layout.fragment_add_notes, LAYOUT_FRAGMENTADDNOTES);
    layoutIds.put(R.layout.fragment_alert_filter, LAYOUT_FRAGMENTALERTFILTER);
    layoutIds.put(R.layout.fragment_alert_news, LAYOUT_FRAGMENTALERTNEWS);
    layoutIds.put(R.layout.fragment_alerts, LAYOUT_FRAGMENTALERTS);
    layoutIds.put(R.layout.fragment_company_acquisition, LAYOUT_FRAGMENTCOMPANYACQUISITION);
    layoutIds.put(R.layout.fragment_company_competitors, LAYOUT_FRAGMENTCOMPANYCOMPETITORS);
    layoutIds.put(R.layout.fragment_company_executive, LAYOUT_FRAGMENTCOMPANYEXECUTIVE);
    layoutIds.put(R.layout.fragment_company_info, LAYOUT_FRAGMENTCOMPANYINFO);
    layoutIds.put(R.layout.fragment_company_news, LAYOUT_FRAGMENTCOMPANYNEWS);
    layoutIds.put(R.layout.fragment_company_sec, LAYOUT_FRAGMENTCOMPANYSEC);
    layoutIds.put(R.layout.fragment_company_social, LAYOUT_FRAGMENTCOMPANYSOCIAL);
    layoutIds.put(R.layout.fragment_company_video, LAYOUT_FRAGMENTCOMPANYVIDEO);
    layoutIds.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    layoutIds.put(R.layout.fragment_detail_usage, LAYOUT_FRAGMENTDETAILUSAGE);
    layoutIds.put(R.layout.fragment_digest, LAYOUT_FRAGMENTDIGEST);
    layoutIds.put(R.layout.fragment_finance, LAYOUT_FRAGMENTFINANCE);
    layoutIds.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    layoutIds.put(R.layout.fragment_image_zoom, LAYOUT_FRAGMENTIMAGEZOOM);
    layoutIds.put(R.layout.fragment_industries, LAYOUT_FRAGMENTINDUSTRIES);
    layoutIds.put(R.layout.fragment_industries_detail, LAYOUT_FRAGMENTINDUSTRIESDETAIL);
    layoutIds.put(R.layout.fragment_industry_more, LAYOUT_FRAGMENTINDUSTRYMORE);
    layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(R.layout.fragment_my_accounts, LAYOUT_FRAGMENTMYACCOUNTS);
    layoutIds.put(R.layout.fragment_network_filter, LAYOUT_FRAGMENTNETWORKFILTER);
    layoutIds.put(R.layout.fragment_network_people, LAYOUT_FRAGMENTNETWORKPEOPLE);
    layoutIds.put(R.layout.fragment_network_update, LAYOUT_FRAGMENTNETWORKUPDATE);
    layoutIds.put(R.layout.fragment_new_my_network, LAYOUT_FRAGMENTNEWMYNETWORK);
    layoutIds.put(R.layout.fragment_note_detail, LAYOUT_FRAGMENTNOTEDETAIL);
    layoutIds.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    layoutIds.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    layoutIds.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_profile_news, LAYOUT_FRAGMENTPROFILENEWS);
    layoutIds.put(R.layout.fragment_profile_personality, LAYOUT_FRAGMENTPROFILEPERSONALITY);
    layoutIds.put(R.layout.fragment_profile_social, LAYOUT_FRAGMENTPROFILESOCIAL);
    layoutIds.put(R.layout.fragment_profile_summary, LAYOUT_FRAGMENTPROFILESUMMARY);
    layoutIds.put(R.layout.fragment_saved_article, LAYOUT_FRAGMENTSAVEDARTICLE);
    layoutIds.put(R.layout.fragment_search_more_company, LAYOUT_FRAGMENTSEARCHMORECOMPANY);
    layoutIds.put(R.layout.fragment_search_more_people, LAYOUT_FRAGMENTSEARCHMOREPEOPLE);
    layoutIds.put(R.layout.fragment_search_news, LAYOUT_FRAGMENTSEARCHNEWS);
    layoutIds.put(R.layout.fragment_stock_chart, LAYOUT_FRAGMENTSTOCKCHART);
    layoutIds.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    layoutIds.put(R.layout.fragment_usage, LAYOUT_FRAGMENTUSAGE);
    layoutIds.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    layoutIds.put(R.layout.fragment_widget_detail, LAYOUT_FRAGMENTWIDGETDETAIL);
    layoutIds.put(R.layout.fragment_widget_news, LAYOUT_FRAGMENTWIDGETNEWS);
    layoutIds.put(R.layout.fragment_widget_social, LAYOUT_FRAGMENTWIDGETSOCIAL);
    layoutIds.put(R.layout.item_loading_xiq, LAYOUT_ITEMLOADINGXIQ);
    layoutIds.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    layoutIds.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    layoutIds.put(R.layout.layout_snack_bar, LAYOUT_LAYOUTSNACKBAR);
    layoutIds.put(R.layout.list_item_accounts, LAYOUT_LISTITEMACCOUNTS);
    layoutIds.put(R.layout.list_item_add_group, LAYOUT_LISTITEMADDGROUP);
    layoutIds.put(R.layout.list_item_alert, LAYOUT_LISTITEMALERT);
    layoutIds.put(R.layout.list_item_alert_filter, LAYOUT_LISTITEMALERTFILTER);
    layoutIds.put(R.layout.list_item_alerts_filter, LAYOUT_LISTITEMALERTSFILTER);
    layoutIds.put(R.layout.list_item_articles_update, LAYOUT_LISTITEMARTICLESUPDATE);
    layoutIds.put(R.layout.list_item_company_acquisition, LAYOUT_LISTITEMCOMPANYACQUISITION);
    layoutIds.put(R.layout.list_item_company_competitor, LAYOUT_LISTITEMCOMPANYCOMPETITOR);
    layoutIds.put(R.layout.list_item_company_competitor_more, LAYOUT_LISTITEMCOMPANYCOMPETITORMORE);
    layoutIds.put(R.layout.list_item_company_executive, LAYOUT_LISTITEMCOMPANYEXECUTIVE);
    layoutIds.put(R.layout.list_item_company_filter, LAYOUT_LISTITEMCOMPANYFILTER);
    layoutIds.put(R.layout.list_item_company_financial, LAYOUT_LISTITEMCOMPANYFINANCIAL);
    layoutIds.put(R.layout.list_item_company_funding, LAYOUT_LISTITEMCOMPANYFUNDING);
    // list_item_company_funding1 is a distinct layout id from list_item_company_funding, so it has
    // its own index (93). Dropping either put would make only that one layout resolve to null in
    // getDataBinder.
    layoutIds.put(R.layout.list_item_company_funding1, LAYOUT_LISTITEMCOMPANYFUNDING1);
    layoutIds.put(R.layout.list_item_company_funding_company, LAYOUT_LISTITEMCOMPANYFUNDINGCOMPANY);
    layoutIds.put(R.layout.list_item_company_news1, LAYOUT_LISTITEMCOMPANYNEWS1);
    layoutIds.put(R.layout.list_item_company_news2, LAYOUT_LISTITEMCOMPANYNEWS2);
    layoutIds.put(R.layout.list_item_company_news3, LAYOUT_LISTITEMCOMPANYNEWS3);
    layoutIds.put(R.layout.list_item_company_news_article, LAYOUT_LISTITEMCOMPANYNEWSARTICLE);
    layoutIds.put(R.layout.list_item_company_onboard, LAYOUT_LISTITEMCOMPANYONBOARD);
    layoutIds.put(R.layout.list_item_company_onboard_added, LAYOUT_LISTITEMCOMPANYONBOARDADDED);
    layoutIds.put(R.layout.list_item_company_onboard_simple, LAYOUT_LISTITEMCOMPANYONBOARDSIMPLE);
    layoutIds.put(R.layout.list_item_company_organization, LAYOUT_LISTITEMCOMPANYORGANIZATION);
    layoutIds.put(R.layout.list_item_company_people, LAYOUT_LISTITEMCOMPANYPEOPLE);
    layoutIds.put(R.layout.list_item_company_ranking, LAYOUT_LISTITEMCOMPANYRANKING);
    layoutIds.put(R.layout.list_item_company_social1, LAYOUT_LISTITEMCOMPANYSOCIAL1);
    layoutIds.put(R.layout.list_item_company_social2, LAYOUT_LISTITEMCOMPANYSOCIAL2);
    layoutIds.put(R.layout.list_item_company_social3, LAYOUT_LISTITEMCOMPANYSOCIAL3);
    layoutIds.put(R.layout.list_item_company_social_more1, LAYOUT_LISTITEMCOMPANYSOCIALMORE1);
    layoutIds.put(R.layout.list_item_company_social_more2, LAYOUT_LISTITEMCOMPANYSOCIALMORE2);
    layoutIds.put(R.layout.list_item_company_social_more3, LAYOUT_LISTITEMCOMPANYSOCIALMORE3);
    layoutIds.put(R.layout.list_item_company_summary, LAYOUT_LISTITEMCOMPANYSUMMARY);
    layoutIds.put(R.layout.list_item_company_video, LAYOUT_LISTITEMCOMPANYVIDEO);
    layoutIds.put(R.layout.list_item_company_video1, LAYOUT_LISTITEMCOMPANYVIDEO1);
    layoutIds.put(R.layout.list_item_company_video2, LAYOUT_LISTITEMCOMPANYVIDEO2);
    layoutIds.put(R.layout.list_item_company_video3, LAYOUT_LISTITEMCOMPANYVIDEO3);
    layoutIds.put(R.layout.list_item_company_widget, LAYOUT_LISTITEMCOMPANYWIDGET);
    layoutIds.put(R.layout.list_item_cxo, LAYOUT_LISTITEMCXO);
    layoutIds.put(R.layout.list_item_cxo_detail, LAYOUT_LISTITEMCXODETAIL);
    layoutIds.put(R.layout.list_item_detail_usage, LAYOUT_LISTITEMDETAILUSAGE);
    layoutIds.put(R.layout.list_item_digest, LAYOUT_LISTITEMDIGEST);
    layoutIds.put(R.layout.list_item_digest_video, LAYOUT_LISTITEMDIGESTVIDEO);
    layoutIds.put(R.layout.list_item_feed, LAYOUT_LISTITEMFEED);
    layoutIds.put(R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    layoutIds.put(R.layout.list_item_industry, LAYOUT_LISTITEMINDUSTRY);
    layoutIds.put(R.layout.list_item_industry_detail, LAYOUT_LISTITEMINDUSTRYDETAIL);
    layoutIds.put(R.layout.list_item_industry_social1, LAYOUT_LISTITEMINDUSTRYSOCIAL1);
    layoutIds.put(R.layout.list_item_industry_social2, LAYOUT_LISTITEMINDUSTRYSOCIAL2);
    layoutIds.put(R.layout.list_item_industry_social3, LAYOUT_LISTITEMINDUSTRYSOCIAL3);
    layoutIds.put(R.layout.list_item_launchpad_company, LAYOUT_LISTITEMLAUNCHPADCOMPANY);
    layoutIds.put(R.layout.list_item_launchpad_industry, LAYOUT_LISTITEMLAUNCHPADINDUSTRY);
    layoutIds.put(R.layout.list_item_more, LAYOUT_LISTITEMMORE);
    layoutIds.put(R.layout.list_item_more_profile, LAYOUT_LISTITEMMOREPROFILE);
    layoutIds.put(R.layout.list_item_my_network, LAYOUT_LISTITEMMYNETWORK);
    layoutIds.put(R.layout.list_item_my_network_spinner2, LAYOUT_LISTITEMMYNETWORKSPINNER2);
    layoutIds.put(R.layout.list_item_note, LAYOUT_LISTITEMNOTE);
    layoutIds.put(R.layout.list_item_note_category, LAYOUT_LISTITEMNOTECATEGORY);
    layoutIds.put(R.layout.list_item_persona_filters, LAYOUT_LISTITEMPERSONAFILTERS);
    layoutIds.put(R.layout.list_item_personality, LAYOUT_LISTITEMPERSONALITY);
    layoutIds.put(R.layout.list_item_profile, LAYOUT_LISTITEMPROFILE);
    layoutIds.put(R.layout.list_item_profile_overview, LAYOUT_LISTITEMPROFILEOVERVIEW);
    layoutIds.put(R.layout.list_item_profile_summary, LAYOUT_LISTITEMPROFILESUMMARY);
    layoutIds.put(R.layout.list_item_profile_video, LAYOUT_LISTITEMPROFILEVIDEO);
    layoutIds.put(R.layout.list_item_pulse, LAYOUT_LISTITEMPULSE);
    layoutIds.put(R.layout.list_item_pulse_company, LAYOUT_LISTITEMPULSECOMPANY);
    layoutIds.put(R.layout.list_item_pulse_sales_trigger, LAYOUT_LISTITEMPULSESALESTRIGGER);
    layoutIds.put(R.layout.list_item_quality, LAYOUT_LISTITEMQUALITY);
    layoutIds.put(R.layout.list_item_recent_accounts, LAYOUT_LISTITEMRECENTACCOUNTS);
    layoutIds.put(R.layout.list_item_recent_industry, LAYOUT_LISTITEMRECENTINDUSTRY);
    layoutIds.put(R.layout.list_item_recent_network, LAYOUT_LISTITEMRECENTNETWORK);
    layoutIds.put(R.layout.list_item_recent_service_line, LAYOUT_LISTITEMRECENTSERVICELINE);
    layoutIds.put(R.layout.list_item_saved_article, LAYOUT_LISTITEMSAVEDARTICLE);
    layoutIds.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    layoutIds.put(R.layout.list_item_search_article, LAYOUT_LISTITEMSEARCHARTICLE);
    layoutIds.put(R.layout.list_item_search_company, LAYOUT_LISTITEMSEARCHCOMPANY);
    layoutIds.put(R.layout.list_item_search_company_more, LAYOUT_LISTITEMSEARCHCOMPANYMORE);
    layoutIds.put(R.layout.list_item_search_executive, LAYOUT_LISTITEMSEARCHEXECUTIVE);
    layoutIds.put(R.layout.list_item_search_industry, LAYOUT_LISTITEMSEARCHINDUSTRY);
    layoutIds.put(R.layout.list_item_search_industry_more, LAYOUT_LISTITEMSEARCHINDUSTRYMORE);
    layoutIds.put(R.layout.list_item_search_note, LAYOUT_LISTITEMSEARCHNOTE);
    layoutIds.put(R.layout.list_item_search_search, LAYOUT_LISTITEMSEARCHSEARCH);
    layoutIds.put(R.layout.list_item_search_search_company, LAYOUT_LISTITEMSEARCHSEARCHCOMPANY);
    layoutIds.put(R.layout.list_item_search_tweet, LAYOUT_LISTITEMSEARCHTWEET);
    layoutIds.put(R.layout.list_item_search_wiki, LAYOUT_LISTITEMSEARCHWIKI);
    layoutIds.put(R.layout.list_item_sec_file, LAYOUT_LISTITEMSECFILE);
    layoutIds.put(R.layout.list_item_sec_section, LAYOUT_LISTITEMSECSECTION);
    layoutIds.put(R.layout.list_item_social_article1, LAYOUT_LISTITEMSOCIALARTICLE1);
    layoutIds.put(R.layout.list_item_social_article2, LAYOUT_LISTITEMSOCIALARTICLE2);
    layoutIds.put(R.layout.list_item_social_article3, LAYOUT_LISTITEMSOCIALARTICLE3);
    layoutIds.put(R.layout.list_item_social_article4, LAYOUT_LISTITEMSOCIALARTICLE4);
    layoutIds.put(R.layout.list_item_stat_finance, LAYOUT_LISTITEMSTATFINANCE);
    layoutIds.put(R.layout.list_item_stories1, LAYOUT_LISTITEMSTORIES1);
    layoutIds.put(R.layout.list_item_stories2, LAYOUT_LISTITEMSTORIES2);
    layoutIds.put(R.layout.list_item_stories3, LAYOUT_LISTITEMSTORIES3);
    layoutIds.put(R.layout.list_item_stories_custom1, LAYOUT_LISTITEMSTORIESCUSTOM1);
    layoutIds.put(R.layout.list_item_stories_custom2, LAYOUT_LISTITEMSTORIESCUSTOM2);
    layoutIds.put(R.layout.list_item_stories_custom3, LAYOUT_LISTITEMSTORIESCUSTOM3);
    layoutIds.put(R.layout.list_item_story_push, LAYOUT_LISTITEMSTORYPUSH);
    layoutIds.put(R.layout.list_item_video_articles_update, LAYOUT_LISTITEMVIDEOARTICLESUPDATE);
    layoutIds.put(R.layout.list_item_widget_detail_custom, LAYOUT_LISTITEMWIDGETDETAILCUSTOM);
    layoutIds.put(R.layout.list_item_widget_detail_custom_tweet, LAYOUT_LISTITEMWIDGETDETAILCUSTOMTWEET);
    layoutIds.put(R.layout.list_item_widget_detail_feed, LAYOUT_LISTITEMWIDGETDETAILFEED);
    layoutIds.put(R.layout.list_item_widget_detail_top_stories, LAYOUT_LISTITEMWIDGETDETAILTOPSTORIES);
    // Last of the 183 entries. A layout left out of this block makes getDataBinder return null for
    // it even if a case exists below, because the index lookup yields 0 before the switch is
    // reached.
    layoutIds.put(R.layout.snack_bar_layout_without_action, LAYOUT_SNACKBARLAYOUTWITHOUTACTION);
  }

  /**
   * Builds a new one-element list on every call. The capacity of 1 matches the single mapper
   * added. Each caller gets its own ArrayList, so changing the returned list does not affect later
   * calls or other callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library is named by its full package path
    // rather than imported. A fresh instance is created on each call, and nothing in this class
    // keeps a reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is a single view. The layout id picks an index, the
   * root view's tag must name the same layout, and the binding class for that case is constructed
   * with the given component and view. The result is non-null only for the 183 registered layouts;
   * for those it is either a binding or an exception. Example: the layout id for activity_login
   * gives index 8; with tag layout/activity_login_0 a new LoginBinding2 is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Since no index is 0, a 0 here means
    // the layout id is not registered in this mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only registered layouts reach the tag check. An unregistered id skips it entirely, so an
    // untagged view passed with a foreign layout id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. Any Object is accepted here; the
      // cases compare it with String.equals, so a tag that is not a String never matches and ends
      // in the case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is a hard error rather than null, because the
      // layout is known but the view cannot be matched to it. This message, unlike the per-case
      // ones, does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 183 has a case, and layoutIds holds no other positive values. Once
      // inside the switch, every path either returns a binding or throws, so the closing return
      // null is reached only for unregistered ids. There is no default branch.
      switch(localizedLayoutId) {
        // All cases follow one pattern. The tag is compared with a single fixed string made of
        // layout/, the layout name and _0. On a match the binding is built with the same component
        // and view; otherwise the case throws. Example: index 1 with tag
        // layout/activity_add_company_0 throws "The tag for activity_account_setting is invalid.
        // Received: layout/activity_add_company_0".
        case LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new AccountSettingsBinding2(bindingComponent, view);
          }
          // The throw ends the case, so no break is needed and control cannot fall through to the
          // next label. The received tag is joined to the message through its toString, so a tag
          // that is not a String still produces a readable message.
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYADDCOMPANY: {
          if ("layout/activity_add_company_0".equals(tag)) {
            return new AddCompanyBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_company is invalid. Received: " + tag);
        }
        // activity_auth (index 3) is bound by WebPageBinding. The method's declared return type is
        // ViewDataBinding, so a caller that needs this class's own members must cast to
        // WebPageBinding, the class named here, whatever the layout name suggests.
        case LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new WebPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        // activity_dashboard (index 4) builds MainActivityBindingImpl directly. Code that casts
        // the result for this layout must cast to that class; casting to any unrelated binding
        // class fails with ClassCastException at runtime.
        case LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // activity_email_verify (index 5) maps to EmailVerifyBinding. activity_two_factor_auth
        // (index 19) maps to a different class, FragmentEmailVerifyBinding, so the two screens'
        // results are not interchangeable.
        case LAYOUT_ACTIVITYEMAILVERIFY: {
          if ("layout/activity_email_verify_0".equals(tag)) {
            return new EmailVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verify is invalid. Received: " + tag);
        }
        // activity_forgot_password (index 6) is bound by LoginEmailBindingImpl, which differs from
        // the LoginBinding2 that activity_login (index 8) receives. Each of these layouts is tied
        // to exactly one class.
        case LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new LoginEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // activity_frame (index 7) resolves to NetworkOperationsBinding. The tag must be exactly
        // layout/activity_frame_0; a root tagged with another layout's string throws even if both
        // layouts look alike.
        case LAYOUT_ACTIVITYFRAME: {
          if ("layout/activity_frame_0".equals(tag)) {
            return new NetworkOperationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame is invalid. Received: " + tag);
        }
        // The worked example above runs through this case. Index 8 comes from the activity_login
        // layout id, the tag layout/activity_login_0 passes the equals test, and a new
        // LoginBinding2 is returned.
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERSONA: {
          if ("layout/activity_persona_0".equals(tag)) {
            return new PersonaSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_persona is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPROFILEBUNDLES: {
          if ("layout/activity_profile_bundles_0".equals(tag)) {
            return new ProfileBundlesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_bundles is invalid. Received: " + tag);
        }
        // activity_reset_password (index 11) is bound by SignUpBindingImpl, while activity_sso
        // (index 17) further on gets ResetPasswordBinding. Code for either screen must cast to the
        // class named in its own case, not to one guessed from the layout name.
        case LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new SignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSALESFORCESYNC: {
          if ("layout/activity_salesforce_sync_0".equals(tag)) {
            return new SalesforceSyncItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_salesforce_sync is invalid. Received: " + tag);
        }
        // activity_search (index 13) and activity_search_detail (index 14) are separate layouts.
        // They get SearchFragmentBinding and ContainerBinding respectively, and neither tag is
        // accepted by the other's case.
        case LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHDETAIL: {
          if ("layout/activity_search_detail_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_detail is invalid. Received: " + tag);
        }
        // activity_sign_up (15) and activity_sign_up_2 (16) have separate indices, tags and
        // classes: SignUpFormBinding here and SignUpBinding2 next. A view inflated from one cannot
        // be bound as the other, because the tag test fails and the case throws.
        case LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSIGNUP2: {
          // The layout name already ends in a digit, so its tag is layout/activity_sign_up_2_0.
          // The trailing _0 is appended after the whole name, not in place of the 2, and a tag of
          // layout/activity_sign_up_2 without the suffix would throw here.
          if ("layout/activity_sign_up_2_0".equals(tag)) {
            return new SignUpBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_2 is invalid. Received: " + tag);
        }
        // activity_sso (index 17) returns ResetPasswordBinding. The matching dialog_sso_deny
        // layout (index 28) uses the unrelated TutorialBinding2.
        case LAYOUT_ACTIVITYSSO: {
          if ("layout/activity_sso_0".equals(tag)) {
            return new ResetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sso is invalid. Received: " + tag);
        }
        // activity_tutorial (index 18) builds TutorialBindingImpl. Several classes share the
        // Tutorial stem: TutorialBinding for dialog_search_tutorial, TutorialBinding2 for
        // dialog_sso_deny and TutorialBinding4 for dialog_insight_popup. Each is a distinct class
        // bound to one layout.
        case LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new TutorialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        // activity_two_factor_auth (index 19) is bound by FragmentEmailVerifyBinding. The prefix
        // in that class name does not make it the result for any fragment layout here.
        case LAYOUT_ACTIVITYTWOFACTORAUTH: {
          if ("layout/activity_two_factor_auth_0".equals(tag)) {
            return new FragmentEmailVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_factor_auth is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new YouTubePlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        // The bottom sheet layouts (21 to 23) follow the same tag rule. bottom_sheet_about builds
        // AboutBindingImpl, bottom_sheet_change_password builds ChangePasswordBindingImpl and
        // bottom_sheet_onboard builds CompaniesSheetBinding.
        case LAYOUT_BOTTOMSHEETABOUT: {
          if ("layout/bottom_sheet_about_0".equals(tag)) {
            return new AboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_about is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETCHANGEPASSWORD: {
          if ("layout/bottom_sheet_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_change_password is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETONBOARD: {
          if ("layout/bottom_sheet_onboard_0".equals(tag)) {
            return new CompaniesSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_onboard is invalid. Received: " + tag);
        }
        // dialog_enable_notification (index 24) maps to DialogBindingImpl. It is the only dialog
        // layout here whose class has no Tutorial or ContactPrompt stem, so it is the one to cast
        // to for this layout.
        case LAYOUT_DIALOGENABLENOTIFICATION: {
          if ("layout/dialog_enable_notification_0".equals(tag)) {
            return new DialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enable_notification is invalid. Received: " + tag);
        }
        // dialog_insight_popup (index 25) returns TutorialBinding4, not a class with Insight in
        // its name. Callers must cast to TutorialBinding4.
        case LAYOUT_DIALOGINSIGHTPOPUP: {
          if ("layout/dialog_insight_popup_0".equals(tag)) {
            return new TutorialBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insight_popup is invalid. Received: " + tag);
        }
        // dialog_login_deny (index 26) returns ContactPromptBinding. dialog_sso_deny (index 28)
        // returns TutorialBinding2, so the two deny dialogs do not share a binding type.
        case LAYOUT_DIALOGLOGINDENY: {
          if ("layout/dialog_login_deny_0".equals(tag)) {
            return new ContactPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_deny is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSEARCHTUTORIAL: {
          if ("layout/dialog_search_tutorial_0".equals(tag)) {
            return new TutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_tutorial is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSSODENY: {
          if ("layout/dialog_sso_deny_0".equals(tag)) {
            return new TutorialBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sso_deny is invalid. Received: " + tag);
        }
        // fragment_add_notes (index 29) builds ProfileEditBinding. The two other notes fragments
        // use NotesBinding for fragment_note_detail and NotesSearchBinding for fragment_notes.
        case LAYOUT_FRAGMENTADDNOTES: {
          if ("layout/fragment_add_notes_0".equals(tag)) {
            return new ProfileEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_notes is invalid. Received: " + tag);
        }
        // fragment_alert_filter (30), fragment_alert_news (31) and fragment_alerts (32) use
        // SearchBinding2, NewsListBindingImpl and FragmentUserAlertsBinding. Each has its own tag,
        // so the three screens are told apart only by the string on their root view.
        case LAYOUT_FRAGMENTALERTFILTER: {
          if ("layout/fragment_alert_filter_0".equals(tag)) {
            return new SearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_filter is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTALERTNEWS: {
          if ("layout/fragment_alert_news_0".equals(tag)) {
            return new NewsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_news is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTALERTS: {
          if ("layout/fragment_alerts_0".equals(tag)) {
            return new FragmentUserAlertsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alerts is invalid. Received: " + tag);
        }
        // fragment_company_acquisition (33) builds CompetitorsBinding, and
        // fragment_company_competitors (34) builds CompetitorsBindingImpl. These are two different
        // classes, so a cast to one fails for a result built from the other layout.
        case LAYOUT_FRAGMENTCOMPANYACQUISITION: {
          if ("layout/fragment_company_acquisition_0".equals(tag)) {
            return new CompetitorsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_acquisition is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOMPANYCOMPETITORS: {
          if ("layout/fragment_company_competitors_0".equals(tag)) {
            return new CompetitorsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_competitors is invalid. Received: " + tag);
        }
        // fragment_company_executive (index 35) returns ExecutivesSearchBindingImpl. The case
        // checks only the tag, so any root carrying layout/fragment_company_executive_0 with this
        // layout id gets this class.
        case LAYOUT_FRAGMENTCOMPANYEXECUTIVE: {
          if ("layout/fragment_company_executive_0".equals(tag)) {
            return new ExecutivesSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_executive is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOMPANYINFO: {
          if ("layout/fragment_company_info_0".equals(tag)) {
            return new CompanyInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOMPANYNEWS: {
          if ("layout/fragment_company_news_0".equals(tag)) {
            return new NewsDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_news is invalid. Received: " + tag);
        }
        // fragment_company_sec (index 38) is bound by CompetitorsFragmentBinding.
        // fragment_company_social (39) is bound by DashboardFilterBinding and
        // fragment_company_video (40) by CompanyNewsSectionBinding, so class names here give no
        // reliable hint of the layout.
        case LAYOUT_FRAGMENTCOMPANYSEC: {
          if ("layout/fragment_company_sec_0".equals(tag)) {
            return new CompetitorsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_sec is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOMPANYSOCIAL: {
          if ("layout/fragment_company_social_0".equals(tag)) {
            return new DashboardFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_social is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOMPANYVIDEO: {
          if ("layout/fragment_company_video_0".equals(tag)) {
            return new CompanyNewsSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_video is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCREATEGROUP: {
          if ("layout/fragment_create_group_0".equals(tag)) {
            return new CreateGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
        }
        // fragment_detail_usage (42) returns UsageListBinding and fragment_usage (71) returns
        // UsagePlanBinding. The list_item_detail_usage row (119) has its own class again,
        // SummaryCardBinding.
        case LAYOUT_FRAGMENTDETAILUSAGE: {
          if ("layout/fragment_detail_usage_0".equals(tag)) {
            return new UsageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_usage is invalid. Received: " + tag);
        }
        // fragment_digest (index 43) builds DigestBinding2. DigestBinding goes to list_item_digest
        // (120) and DigestBinding3 to list_item_profile (139), so the numeric suffix carries no
        // ordering.
        case LAYOUT_FRAGMENTDIGEST: {
          if ("layout/fragment_digest_0".equals(tag)) {
            return new DigestBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digest is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFINANCE: {
          if ("layout/fragment_finance_0".equals(tag)) {
            return new DashboardStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGROUPLIST: {
          if ("layout/fragment_group_list_0".equals(tag)) {
            return new FragmentGroupSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTIMAGEZOOM: {
          if ("layout/fragment_image_zoom_0".equals(tag)) {
            return new PhotoZoomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_zoom is invalid. Received: " + tag);
        }
        // fragment_industries (47), fragment_industries_detail (48) and fragment_industry_more
        // (49) map to IndustriesBindingImpl, IndustryDetailBinding and NewsFragmentBinding. The
        // last is reached only through the industry_more tag.
        case LAYOUT_FRAGMENTINDUSTRIES: {
          if ("layout/fragment_industries_0".equals(tag)) {
            return new IndustriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industries is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINDUSTRIESDETAIL: {
          if ("layout/fragment_industries_detail_0".equals(tag)) {
            return new IndustryDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industries_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINDUSTRYMORE: {
          if ("layout/fragment_industry_more_0".equals(tag)) {
            return new NewsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industry_more is invalid. Received: " + tag);
        }
        // fragment_more (index 50) gives LoadMoreBinding. It is a different layout from
        // list_item_more (131), which gives SimpleRowBinding, and the two tags differ in their
        // prefix.
        case LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new LoadMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMYACCOUNTS: {
          if ("layout/fragment_my_accounts_0".equals(tag)) {
            return new DashboardFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_accounts is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNETWORKFILTER: {
          if ("layout/fragment_network_filter_0".equals(tag)) {
            return new SelectActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_filter is invalid. Received: " + tag);
        }
        // The network fragments at 52 to 55 return SelectActionsBinding, PeopleSearchBinding,
        // UpdatesBinding and NetworkDashboardBinding. Each depends only on the matching tag
        // string.
        case LAYOUT_FRAGMENTNETWORKPEOPLE: {
          if ("layout/fragment_network_people_0".equals(tag)) {
            return new PeopleSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_people is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNETWORKUPDATE: {
          if ("layout/fragment_network_update_0".equals(tag)) {
            return new UpdatesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_update is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNEWMYNETWORK: {
          if ("layout/fragment_new_my_network_0".equals(tag)) {
            return new NetworkDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_my_network is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOTEDETAIL: {
          if ("layout/fragment_note_detail_0".equals(tag)) {
            return new NotesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new NotesSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        // fragment_notifications (index 58) returns FragmentWidgetDetailBinding, while
        // fragment_widget_detail (73) returns WidgetDetailBinding. Code that handles both screens
        // must not assume one type for both.
        case LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentWidgetDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPDF: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new PdfViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // fragment_profile_news (61) returns CompanyNewsBinding4. CompanyNewsBinding,
        // CompanyNewsBinding2 and CompanyNewsBinding3 belong to fragment_search_more_company (66),
        // fragment_search_more_people (67) and fragment_search_news (68). The suffixes do not
        // follow index order.
        case LAYOUT_FRAGMENTPROFILENEWS: {
          if ("layout/fragment_profile_news_0".equals(tag)) {
            return new CompanyNewsBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_news is invalid. Received: " + tag);
        }
        // fragment_profile_personality (index 62) is bound by WebPageBinding3, and
        // fragment_profile_summary (64) by BiographyWebBinding. The profile fragments from 60 to
        // 64 each map to a different class.
        case LAYOUT_FRAGMENTPROFILEPERSONALITY: {
          if ("layout/fragment_profile_personality_0".equals(tag)) {
            return new WebPageBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_personality is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILESOCIAL: {
          if ("layout/fragment_profile_social_0".equals(tag)) {
            return new NewsFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_social is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILESUMMARY: {
          if ("layout/fragment_profile_summary_0".equals(tag)) {
            return new BiographyWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_summary is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSAVEDARTICLE: {
          if ("layout/fragment_saved_article_0".equals(tag)) {
            return new SavedArticlesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_article is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHMORECOMPANY: {
          if ("layout/fragment_search_more_company_0".equals(tag)) {
            return new CompanyNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_more_company is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHMOREPEOPLE: {
          if ("layout/fragment_search_more_people_0".equals(tag)) {
            return new CompanyNewsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_more_people is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHNEWS: {
          if ("layout/fragment_search_news_0".equals(tag)) {
            return new CompanyNewsBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_news is invalid. Received: " + tag);
        }
        // fragment_stock_chart (index 69) builds ChartBinding2. The row layout
        // list_item_company_financial (91) uses a separate chart class, AnnualChartBinding.
        case LAYOUT_FRAGMENTSTOCKCHART: {
          if ("layout/fragment_stock_chart_0".equals(tag)) {
            return new ChartBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_chart is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new DetailLabelsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUSAGE: {
          if ("layout/fragment_usage_0".equals(tag)) {
            return new UsagePlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new TweetItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // The three widget fragments at 73, 74 and 75 map in order to WidgetDetailBinding,
        // WidgetDetailBinding2 and WidgetDetailBinding3. This is one of the few places where the
        // suffix order matches the index order.
        case LAYOUT_FRAGMENTWIDGETDETAIL: {
          if ("layout/fragment_widget_detail_0".equals(tag)) {
            return new WidgetDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWIDGETNEWS: {
          if ("layout/fragment_widget_news_0".equals(tag)) {
            return new WidgetDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_news is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWIDGETSOCIAL: {
          if ("layout/fragment_widget_social_0".equals(tag)) {
            return new WidgetDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_social is invalid. Received: " + tag);
        }
        // item_loading_xiq (index 76) builds ProgressCardBinding. The tag keeps the layout name as
        // is, giving layout/item_loading_xiq_0.
        case LAYOUT_ITEMLOADINGXIQ: {
          if ("layout/item_loading_xiq_0".equals(tag)) {
            return new ProgressCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_xiq is invalid. Received: " + tag);
        }
        // item_share (77) returns ShareBinding and item_tutorial (78) returns TutorialItemBinding.
        // These two item_ layouts have classes whose names differ from the Share and Tutorial
        // classes used elsewhere.
        case LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new TutorialItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        // layout_snack_bar (79) returns SnackBarBinding; snack_bar_layout_without_action (183) at
        // the end of the switch returns SnackBarBinding2. The two snack bar layouts never share a
        // class.
        case LAYOUT_LAYOUTSNACKBAR: {
          if ("layout/layout_snack_bar_0".equals(tag)) {
            return new SnackBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_snack_bar is invalid. Received: " + tag);
        }
        // list_item_accounts (80) builds StockItemBinding, and list_item_launchpad_company (129)
        // builds StockItemBinding2. The first list item index is 80, right after the four item and
        // layout entries.
        case LAYOUT_LISTITEMACCOUNTS: {
          if ("layout/list_item_accounts_0".equals(tag)) {
            return new StockItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_accounts is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMADDGROUP: {
          if ("layout/list_item_add_group_0".equals(tag)) {
            return new PersonalityHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_group is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMALERT: {
          if ("layout/list_item_alert_0".equals(tag)) {
            return new ContentImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alert is invalid. Received: " + tag);
        }
        // list_item_alert_filter (83) and list_item_alerts_filter (84) differ only by an s. They
        // have separate indices and classes, CheckableItemBinding and CheckItemBinding2, and a tag
        // from one fails the other's equals check.
        case LAYOUT_LISTITEMALERTFILTER: {
          if ("layout/list_item_alert_filter_0".equals(tag)) {
            return new CheckableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alert_filter is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMALERTSFILTER: {
          if ("layout/list_item_alerts_filter_0".equals(tag)) {
            return new CheckItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alerts_filter is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMARTICLESUPDATE: {
          if ("layout/list_item_articles_update_0".equals(tag)) {
            return new AlertItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_articles_update is invalid. Received: " + tag);
        }
        // list_item_company_acquisition (index 86) is bound by DividerBinding. The company list
        // items from 86 to 116 each have their own case, so any of them can be changed without
        // touching the others.
        case LAYOUT_LISTITEMCOMPANYACQUISITION: {
          if ("layout/list_item_company_acquisition_0".equals(tag)) {
            return new DividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_acquisition is invalid. Received: " + tag);
        }
        // list_item_company_competitor (87) returns CompanyCardBinding and
        // list_item_company_competitor_more (88) returns NewsCardBinding. The _more variant is a
        // separate layout id with its own tag.
        case LAYOUT_LISTITEMCOMPANYCOMPETITOR: {
          if ("layout/list_item_company_competitor_0".equals(tag)) {
            return new CompanyCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_competitor is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYCOMPETITORMORE: {
          if ("layout/list_item_company_competitor_more_0".equals(tag)) {
            return new NewsCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_competitor_more is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYEXECUTIVE: {
          if ("layout/list_item_company_executive_0".equals(tag)) {
            return new ImageCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_executive is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYFILTER: {
          if ("layout/list_item_company_filter_0".equals(tag)) {
            return new CheckableItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_filter is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYFINANCIAL: {
          if ("layout/list_item_company_financial_0".equals(tag)) {
            return new AnnualChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_financial is invalid. Received: " + tag);
        }
        // The funding rows at 92, 93 and 94 return DividerListBinding, VerticalDividerBinding and
        // PageCountBinding. Their tags are layout/list_item_company_funding_0,
        // layout/list_item_company_funding1_0 and layout/list_item_company_funding_company_0.
        case LAYOUT_LISTITEMCOMPANYFUNDING: {
          if ("layout/list_item_company_funding_0".equals(tag)) {
            return new DividerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_funding is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYFUNDING1: {
          if ("layout/list_item_company_funding1_0".equals(tag)) {
            return new VerticalDividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_funding1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYFUNDINGCOMPANY: {
          if ("layout/list_item_company_funding_company_0".equals(tag)) {
            return new PageCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_funding_company is invalid. Received: " + tag);
        }
        // news1 (95), news2 (96) and news3 (97) give CardImageBindingImpl, PhotoCardBinding and
        // ShareCardBinding. Each numbered variant is its own layout, so a list mixing them gets a
        // different binding class per row.
        case LAYOUT_LISTITEMCOMPANYNEWS1: {
          if ("layout/list_item_company_news1_0".equals(tag)) {
            return new CardImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_news1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYNEWS2: {
          if ("layout/list_item_company_news2_0".equals(tag)) {
            return new PhotoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_news2 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYNEWS3: {
          if ("layout/list_item_company_news3_0".equals(tag)) {
            return new ShareCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_news3 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYNEWSARTICLE: {
          if ("layout/list_item_company_news_article_0".equals(tag)) {
            return new CardItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_news_article is invalid. Received: " + tag);
        }
        // The onboard rows at 99 to 101 return AddCompanyButtonBinding, CompanyAddBinding and
        // OnboardItemBinding. The tag for the first is layout/list_item_company_onboard_0, without
        // added or simple.
        case LAYOUT_LISTITEMCOMPANYONBOARD: {
          if ("layout/list_item_company_onboard_0".equals(tag)) {
            return new AddCompanyButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_onboard is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYONBOARDADDED: {
          if ("layout/list_item_company_onboard_added_0".equals(tag)) {
            return new CompanyAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_onboard_added is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYONBOARDSIMPLE: {
          if ("layout/list_item_company_onboard_simple_0".equals(tag)) {
            return new OnboardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_onboard_simple is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYORGANIZATION: {
          if ("layout/list_item_company_organization_0".equals(tag)) {
            return new ImageCardAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_organization is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYPEOPLE: {
          if ("layout/list_item_company_people_0".equals(tag)) {
            return new CardItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_people is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYRANKING: {
          if ("layout/list_item_company_ranking_0".equals(tag)) {
            return new RankItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_ranking is invalid. Received: " + tag);
        }
        // social1 to social3 (105 to 107) give PostCardBinding, PostCardBinding2 and
        // PersonDetailBinding. The matching social_more1 to social_more3 (108 to 110) give
        // VideoPostBindingImpl, PostDetailBinding2 and VideoPostBinding. VideoPostBindingImpl and
        // VideoPostBinding are separate classes on separate layouts.
        case LAYOUT_LISTITEMCOMPANYSOCIAL1: {
          if ("layout/list_item_company_social1_0".equals(tag)) {
            return new PostCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_social1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYSOCIAL2: {
          if ("layout/list_item_company_social2_0".equals(tag)) {
            return new PostCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_social2 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYSOCIAL3: {
          if ("layout/list_item_company_social3_0".equals(tag)) {
            return new PersonDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_social3 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYSOCIALMORE1: {
          if ("layout/list_item_company_social_more1_0".equals(tag)) {
            return new VideoPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_social_more1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYSOCIALMORE2: {
          if ("layout/list_item_company_social_more2_0".equals(tag)) {
            return new PostDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_social_more2 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYSOCIALMORE3: {
          if ("layout/list_item_company_social_more3_0".equals(tag)) {
            return new VideoPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_social_more3 is invalid. Received: " + tag);
        }
        // list_item_company_summary (index 111) returns CompanyProfileBinding. Its tag is
        // layout/list_item_company_summary_0, distinct from list_item_profile_summary_0 at 141.
        case LAYOUT_LISTITEMCOMPANYSUMMARY: {
          if ("layout/list_item_company_summary_0".equals(tag)) {
            return new CompanyProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_summary is invalid. Received: " + tag);
        }
        // The company video rows at 112 to 115 return CardItemBinding4, ItemCardBinding,
        // NewsItemBinding and ShareCardBinding2. The unnumbered layout list_item_company_video is
        // separate from video1.
        case LAYOUT_LISTITEMCOMPANYVIDEO: {
          if ("layout/list_item_company_video_0".equals(tag)) {
            return new CardItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_video is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYVIDEO1: {
          if ("layout/list_item_company_video1_0".equals(tag)) {
            return new ItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_video1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYVIDEO2: {
          if ("layout/list_item_company_video2_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_video2 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCOMPANYVIDEO3: {
          if ("layout/list_item_company_video3_0".equals(tag)) {
            return new ShareCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_video3 is invalid. Received: " + tag);
        }
        // list_item_company_widget (index 116) builds CompanyInfoBinding3. CompanyInfoBinding and
        // CompanyInfoBinding2 go to list_item_industry_detail (125) and fragment_company_info
        // (36).
        case LAYOUT_LISTITEMCOMPANYWIDGET: {
          if ("layout/list_item_company_widget_0".equals(tag)) {
            return new CompanyInfoBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_widget is invalid. Received: " + tag);
        }
        // list_item_cxo (117) returns DigestItemBinding and list_item_cxo_detail (118) returns
        // MediaCardBinding. The layout name is used as it stands inside each tag.
        case LAYOUT_LISTITEMCXO: {
          if ("layout/list_item_cxo_0".equals(tag)) {
            return new DigestItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cxo is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMCXODETAIL: {
          if ("layout/list_item_cxo_detail_0".equals(tag)) {
            return new MediaCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cxo_detail is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMDETAILUSAGE: {
          if ("layout/list_item_detail_usage_0".equals(tag)) {
            return new SummaryCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_detail_usage is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMDIGEST: {
          if ("layout/list_item_digest_0".equals(tag)) {
            return new DigestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_digest is invalid. Received: " + tag);
        }
        // list_item_digest_video (index 121) builds WebVideoBindingImpl. The list_item_digest row
        // just before it uses DigestBinding, so the two digest rows do not share a type.
        case LAYOUT_LISTITEMDIGESTVIDEO: {
          if ("layout/list_item_digest_video_0".equals(tag)) {
            return new WebVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_digest_video is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMFEED: {
          if ("layout/list_item_feed_0".equals(tag)) {
            return new ImageTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_feed is invalid. Received: " + tag);
        }
        // list_item_filter (123) returns OptionItemBinding. It is distinct from
        // list_item_company_filter (90, CheckableItemBinding2) and list_item_persona_filters (137,
        // CheckItemBinding3), although all three tags end in filter or filters.
        case LAYOUT_LISTITEMFILTER: {
          if ("layout/list_item_filter_0".equals(tag)) {
            return new OptionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMINDUSTRY: {
          if ("layout/list_item_industry_0".equals(tag)) {
            return new FollowButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_industry is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMINDUSTRYDETAIL: {
          if ("layout/list_item_industry_detail_0".equals(tag)) {
            return new CompanyInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_industry_detail is invalid. Received: " + tag);
        }
        // industry_social1 to 3 (126 to 128) return ItemDetailBinding2, DetailCardBinding and
        // DescriptionCardBinding. They are separate from the company social rows even though the
        // layout names follow the same pattern.
        case LAYOUT_LISTITEMINDUSTRYSOCIAL1: {
          if ("layout/list_item_industry_social1_0".equals(tag)) {
            return new ItemDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_industry_social1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMINDUSTRYSOCIAL2: {
          if ("layout/list_item_industry_social2_0".equals(tag)) {
            return new DetailCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_industry_social2 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMINDUSTRYSOCIAL3: {
          if ("layout/list_item_industry_social3_0".equals(tag)) {
            return new DescriptionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_industry_social3 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMLAUNCHPADCOMPANY: {
          if ("layout/list_item_launchpad_company_0".equals(tag)) {
            return new StockItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_launchpad_company is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMLAUNCHPADINDUSTRY: {
          if ("layout/list_item_launchpad_industry_0".equals(tag)) {
            return new ArticleItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_launchpad_industry is invalid. Received: " + tag);
        }
        // list_item_more (131) builds SimpleRowBinding and list_item_more_profile (132) builds
        // TitleRowBinding. The shorter name is not a prefix match: equals compares whole strings,
        // so layout/list_item_more_profile_0 never passes this case.
        case LAYOUT_LISTITEMMORE: {
          if ("layout/list_item_more_0".equals(tag)) {
            return new SimpleRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMMOREPROFILE: {
          if ("layout/list_item_more_profile_0".equals(tag)) {
            return new TitleRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more_profile is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMMYNETWORK: {
          if ("layout/list_item_my_network_0".equals(tag)) {
            return new PersonalityGuidelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_network is invalid. Received: " + tag);
        }
        // list_item_my_network_spinner2 (index 134) returns FolderItemBindingImpl. Its tag keeps
        // the digit before the suffix, giving layout/list_item_my_network_spinner2_0.
        case LAYOUT_LISTITEMMYNETWORKSPINNER2: {
          if ("layout/list_item_my_network_spinner2_0".equals(tag)) {
            return new FolderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_network_spinner2 is invalid. Received: " + tag);
        }
        // list_item_note (135) returns ProductDetailBinding and list_item_note_category (136)
        // returns HeaderItemBinding. list_item_search_note (159) is a third, unrelated case with
        // ArticleCardBinding.
        case LAYOUT_LISTITEMNOTE: {
          if ("layout/list_item_note_0".equals(tag)) {
            return new ProductDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_note is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMNOTECATEGORY: {
          if ("layout/list_item_note_category_0".equals(tag)) {
            return new HeaderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_note_category is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMPERSONAFILTERS: {
          if ("layout/list_item_persona_filters_0".equals(tag)) {
            return new CheckItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_persona_filters is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMPERSONALITY: {
          if ("layout/list_item_personality_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_personality is invalid. Received: " + tag);
        }
        // The profile rows at 139 to 142 give DigestBinding3, OnboardOptionsBinding,
        // SearchHintBinding and CardItemBinding6. Callers must cast each to the class named in its
        // own case.
        case LAYOUT_LISTITEMPROFILE: {
          if ("layout/list_item_profile_0".equals(tag)) {
            return new DigestBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMPROFILEOVERVIEW: {
          if ("layout/list_item_profile_overview_0".equals(tag)) {
            return new OnboardOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_overview is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMPROFILESUMMARY: {
          if ("layout/list_item_profile_summary_0".equals(tag)) {
            return new SearchHintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_summary is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMPROFILEVIDEO: {
          if ("layout/list_item_profile_video_0".equals(tag)) {
            return new CardItemBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_video is invalid. Received: " + tag);
        }
        // The pulse rows at 143 to 145 give DigestCardBinding2, StackedBarBinding and
        // SeparatorBinding. list_item_pulse_sales_trigger's tag spells out the whole layout name
        // before _0.
        case LAYOUT_LISTITEMPULSE: {
          if ("layout/list_item_pulse_0".equals(tag)) {
            return new DigestCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pulse is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMPULSECOMPANY: {
          if ("layout/list_item_pulse_company_0".equals(tag)) {
            return new StackedBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pulse_company is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMPULSESALESTRIGGER: {
          if ("layout/list_item_pulse_sales_trigger_0".equals(tag)) {
            return new SeparatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pulse_sales_trigger is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMQUALITY: {
          if ("layout/list_item_quality_0".equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_quality is invalid. Received: " + tag);
        }
        // The recent rows at 147 to 150 return ImageCardBindingImpl, AvatarItemBinding,
        // AvatarCardBindingImpl and CardItemBinding3. ImageCardBindingImpl is a separate class
        // from ImageCardBinding, which goes to list_item_search_industry at 157.
        case LAYOUT_LISTITEMRECENTACCOUNTS: {
          if ("layout/list_item_recent_accounts_0".equals(tag)) {
            return new ImageCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recent_accounts is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMRECENTINDUSTRY: {
          if ("layout/list_item_recent_industry_0".equals(tag)) {
            return new AvatarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recent_industry is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMRECENTNETWORK: {
          if ("layout/list_item_recent_network_0".equals(tag)) {
            return new AvatarCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recent_network is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMRECENTSERVICELINE: {
          if ("layout/list_item_recent_service_line_0".equals(tag)) {
            return new CardItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recent_service_line is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSAVEDARTICLE: {
          if ("layout/list_item_saved_article_0".equals(tag)) {
            return new ArticleBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_saved_article is invalid. Received: " + tag);
        }
        // list_item_search (index 152) builds SearchSubBinding. The other search rows run from 153
        // to 163, and each compares the full layout name, so list_item_search_0 is accepted only
        // here.
        case LAYOUT_LISTITEMSEARCH: {
          if ("layout/list_item_search_0".equals(tag)) {
            return new SearchSubBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHARTICLE: {
          if ("layout/list_item_search_article_0".equals(tag)) {
            return new ThumbnailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_article is invalid. Received: " + tag);
        }
        // list_item_search_company (154) returns ArrowCardBinding and
        // list_item_search_company_more (155) returns ArrowCardBinding2. A similar pair for
        // industry sits at 157 and 158.
        case LAYOUT_LISTITEMSEARCHCOMPANY: {
          if ("layout/list_item_search_company_0".equals(tag)) {
            return new ArrowCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_company is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHCOMPANYMORE: {
          if ("layout/list_item_search_company_more_0".equals(tag)) {
            return new ArrowCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_company_more is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHEXECUTIVE: {
          if ("layout/list_item_search_executive_0".equals(tag)) {
            return new FriendItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_executive is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHINDUSTRY: {
          if ("layout/list_item_search_industry_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_industry is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHINDUSTRYMORE: {
          if ("layout/list_item_search_industry_more_0".equals(tag)) {
            return new ClickableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_industry_more is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHNOTE: {
          if ("layout/list_item_search_note_0".equals(tag)) {
            return new ArticleCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_note is invalid. Received: " + tag);
        }
        // list_item_search_search (160) returns PlainItemBindingImpl and
        // list_item_search_search_company (161) returns SearchItemBinding. The doubled search is
        // part of each layout name and appears in the tags as is.
        case LAYOUT_LISTITEMSEARCHSEARCH: {
          if ("layout/list_item_search_search_0".equals(tag)) {
            return new PlainItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_search is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHSEARCHCOMPANY: {
          if ("layout/list_item_search_search_company_0".equals(tag)) {
            return new SearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_search_company is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHTWEET: {
          if ("layout/list_item_search_tweet_0".equals(tag)) {
            return new FriendAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_tweet is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSEARCHWIKI: {
          if ("layout/list_item_search_wiki_0".equals(tag)) {
            return new ArrowItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_wiki is invalid. Received: " + tag);
        }
        // list_item_sec_file (164) gives TypeLabelBinding and list_item_sec_section (165) gives
        // SecFilesBinding. The class whose name mentions files belongs to the section layout.
        case LAYOUT_LISTITEMSECFILE: {
          if ("layout/list_item_sec_file_0".equals(tag)) {
            return new TypeLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sec_file is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSECSECTION: {
          if ("layout/list_item_sec_section_0".equals(tag)) {
            return new SecFilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sec_section is invalid. Received: " + tag);
        }
        // social_article1 to 4 (166 to 169) return VideoCardBinding, VideoDetailBinding4,
        // ArticleDetailBinding2 and PostItemBinding2. Four tags and four classes, one per numbered
        // layout.
        case LAYOUT_LISTITEMSOCIALARTICLE1: {
          if ("layout/list_item_social_article1_0".equals(tag)) {
            return new VideoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_social_article1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSOCIALARTICLE2: {
          if ("layout/list_item_social_article2_0".equals(tag)) {
            return new VideoDetailBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_social_article2 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSOCIALARTICLE3: {
          if ("layout/list_item_social_article3_0".equals(tag)) {
            return new ArticleDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_social_article3 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSOCIALARTICLE4: {
          if ("layout/list_item_social_article4_0".equals(tag)) {
            return new PostItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_social_article4 is invalid. Received: " + tag);
        }
        // list_item_stat_finance (index 170) returns CardTextBinding. Its index falls between the
        // social article rows and the stories rows, following the order of the layout names.
        case LAYOUT_LISTITEMSTATFINANCE: {
          if ("layout/list_item_stat_finance_0".equals(tag)) {
            return new CardTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stat_finance is invalid. Received: " + tag);
        }
        // stories1 to 3 (171 to 173) return VideoDetailBinding, PostInfoBinding and
        // VideoDetailBinding2. stories_custom1 to 3 (174 to 176) return ShareItemBinding,
        // ShareItemBindingImpl and ShareItemBinding2, three separate classes.
        case LAYOUT_LISTITEMSTORIES1: {
          if ("layout/list_item_stories1_0".equals(tag)) {
            return new VideoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stories1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSTORIES2: {
          if ("layout/list_item_stories2_0".equals(tag)) {
            return new PostInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stories2 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSTORIES3: {
          if ("layout/list_item_stories3_0".equals(tag)) {
            return new VideoDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stories3 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSTORIESCUSTOM1: {
          if ("layout/list_item_stories_custom1_0".equals(tag)) {
            return new ShareItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stories_custom1 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSTORIESCUSTOM2: {
          if ("layout/list_item_stories_custom2_0".equals(tag)) {
            return new ShareItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stories_custom2 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMSTORIESCUSTOM3: {
          if ("layout/list_item_stories_custom3_0".equals(tag)) {
            return new ShareItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stories_custom3 is invalid. Received: " + tag);
        }
        // list_item_story_push (177) builds ArticleDetailBinding, and
        // list_item_video_articles_update (178) builds VideoDetailBinding3.
        // list_item_articles_update (85) is a separate layout with AlertItemBinding.
        case LAYOUT_LISTITEMSTORYPUSH: {
          if ("layout/list_item_story_push_0".equals(tag)) {
            return new ArticleDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_story_push is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMVIDEOARTICLESUPDATE: {
          if ("layout/list_item_video_articles_update_0".equals(tag)) {
            return new VideoDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video_articles_update is invalid. Received: " + tag);
        }
        // The widget detail rows at 179 to 182 return VideoItemBinding, ImagePairBinding,
        // VideoCardBinding2 and PostDetailBinding3. Each tag carries the full name, such as
        // layout/list_item_widget_detail_top_stories_0.
        case LAYOUT_LISTITEMWIDGETDETAILCUSTOM: {
          if ("layout/list_item_widget_detail_custom_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_widget_detail_custom is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMWIDGETDETAILCUSTOMTWEET: {
          if ("layout/list_item_widget_detail_custom_tweet_0".equals(tag)) {
            return new ImagePairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_widget_detail_custom_tweet is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMWIDGETDETAILFEED: {
          if ("layout/list_item_widget_detail_feed_0".equals(tag)) {
            return new VideoCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_widget_detail_feed is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMWIDGETDETAILTOPSTORIES: {
          if ("layout/list_item_widget_detail_top_stories_0".equals(tag)) {
            return new PostDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_widget_detail_top_stories is invalid. Received: " + tag);
        }
        // snack_bar_layout_without_action holds the last index, 183, and builds SnackBarBinding2.
        // After this case the switch closes with every index covered.
        case LAYOUT_SNACKBARLAYOUTWITHOUTACTION: {
          if ("layout/snack_bar_layout_without_action_0".equals(tag)) {
            return new SnackBarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for snack_bar_layout_without_action is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from layoutIds. Returning null instead of throwing
    // lets the caller treat the id as one this mapper does not handle.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. The switch below has no cases, so every
   * call returns null. The one other outcome is the RuntimeException thrown when a registered
   * layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always refers to an
    // existing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload. An unregistered id skips the tag check and
    // falls straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other array elements are not examined. A
      // null element at position 0 would throw NullPointerException when getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 183 indices has a case here, so control leaves the switch and returns null
      // even for a correctly tagged registered view. Example: index 8 with views[0] tagged
      // layout/activity_login_0 returns null, whereas the single-view overload returns
      // LoginBinding2.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout id. Example: layout/activity_login_0 gives the id
   * stored for activity_login, and passing that id to getDataBinder reaches index 8 and the same
   * tag check. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first means a null tag never forces InnerLayoutIdLookup to load and build
    // its 183-entry table.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys loads InnerLayoutIdLookup and runs its static block. The JVM runs a
    // class initializer once, and threads that touch the class meanwhile wait for it to finish, so
    // every caller reads the map only after all puts are done.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test must come first.
    // 0 then stands for no such tag, the same value layoutIds.get returns for an unknown id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so its HashMap is built on the first call to getLayoutId rather than
   * when XiqDataBinderMapper itself is initialized. getDataBinder never reads it, so code that
   * only binds views never pays for the 183 string keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 183 up to a table of 256 buckets. With the default
     * load factor 0.75 the resize threshold is 192, so all 183 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(183);

    static {
      // Keys are exactly the strings the single-view getDataBinder compares against, one per case.
      // A tag accepted here therefore maps to a layout id whose case accepts the same tag. A
      // repeated key would silently replace the earlier id.
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_company_0", R.layout.activity_add_company);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_email_verify_0", R.layout.activity_email_verify);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_frame_0", R.layout.activity_frame);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_persona_0", R.layout.activity_persona);
      sKeys.put("layout/activity_profile_bundles_0", R.layout.activity_profile_bundles);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_salesforce_sync_0", R.layout.activity_salesforce_sync);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_detail_0", R.layout.activity_search_detail);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_2_0", R.layout.activity_sign_up_2);
      sKeys.put("layout/activity_sso_0", R.layout.activity_sso);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_two_factor_auth_0", R.layout.activity_two_factor_auth);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/bottom_sheet_about_0", R.layout.bottom_sheet_about);
      sKeys.put("layout/bottom_sheet_change_password_0", R.layout.bottom_sheet_change_password);
      sKeys.put("layout/bottom_sheet_onboard_0", R.layout.bottom_sheet_onboard);
      sKeys.put("layout/dialog_enable_notification_0", R.layout.dialog_enable_notification);
      sKeys.put("layout/dialog_insight_popup_0", R.layout.dialog_insight_popup);
      sKeys.put("layout/dialog_login_deny_0", R.layout.dialog_login_deny);
      sKeys.put("layout/dialog_search_tutorial_0", R.layout.dialog_search_tutorial);
      sKeys.put("layout/dialog_sso_deny_0", R.layout.dialog_sso_deny);
      sKeys.put("layout/fragment_add_notes_0", R.layout.fragment_add_notes);
      sKeys.put("layout/fragment_alert_filter_0", R.layout.fragment_alert_filter);
      sKeys.put("layout/fragment_alert_news_0", R.layout.fragment_alert_news);
      sKeys.put("layout/fragment_alerts_0", R.layout.fragment_alerts);
      sKeys.put("layout/fragment_company_acquisition_0", R.layout.fragment_company_acquisition);
      sKeys.put("layout/fragment_company_competitors_0", R.layout.fragment_company_competitors);
      sKeys.put("layout/fragment_company_executive_0", R.layout.fragment_company_executive);
      sKeys.put("layout/fragment_company_info_0", R.layout.fragment_company_info);
      sKeys.put("layout/fragment_company_news_0", R.layout.fragment_company_news);
      sKeys.put("layout/fragment_company_sec_0", R.layout.fragment_company_sec);
      sKeys.put("layout/fragment_company_social_0", R.layout.fragment_company_social);
      sKeys.put("layout/fragment_company_video_0", R.layout.fragment_company_video);
      sKeys.put("layout/fragment_create_group_0", R.layout.fragment_create_group);
      sKeys.put("layout/fragment_detail_usage_0", R.layout.fragment_detail_usage);
      sKeys.put("layout/fragment_digest_0", R.layout.fragment_digest);
      sKeys.put("layout/fragment_finance_0", R.layout.fragment_finance);
      sKeys.put("layout/fragment_group_list_0", R.layout.fragment_group_list);
      sKeys.put("layout/fragment_image_zoom_0", R.layout.fragment_image_zoom);
      sKeys.put("layout/fragment_industries_0", R.layout.fragment_industries);
      sKeys.put("layout/fragment_industries_detail_0", R.layout.fragment_industries_detail);
      sKeys.put("layout/fragment_industry_more_0", R.layout.fragment_industry_more);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_accounts_0", R.layout.fragment_my_accounts);
      sKeys.put("layout/fragment_network_filter_0", R.layout.fragment_network_filter);
      sKeys.put("layout/fragment_network_people_0", R.layout.fragment_network_people);
      sKeys.put("layout/fragment_network_update_0", R.layout.fragment_network_update);
      sKeys.put("layout/fragment_new_my_network_0", R.layout.fragment_new_my_network);
      sKeys.put("layout/fragment_note_detail_0", R.layout.fragment_note_detail);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_news_0", R.layout.fragment_profile_news);
      sKeys.put("layout/fragment_profile_personality_0", R.layout.fragment_profile_personality);
      sKeys.put("layout/fragment_profile_social_0", R.layout.fragment_profile_social);
      sKeys.put("layout/fragment_profile_summary_0", R.layout.fragment_profile_summary);
      sKeys.put("layout/fragment_saved_article_0", R.layout.fragment_saved_article);
      sKeys.put("layout/fragment_search_more_company_0", R.layout.fragment_search_more_company);
      sKeys.put("layout/fragment_search_more_people_0", R.layout.fragment_search_more_people);
      sKeys.put("layout/fragment_search_news_0", R.layout.fragment_search_news);
      sKeys.put("layout/fragment_stock_chart_0", R.layout.fragment_stock_chart);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_usage_0", R.layout.fragment_usage);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_widget_detail_0", R.layout.fragment_widget_detail);
      sKeys.put("layout/fragment_widget_news_0", R.layout.fragment_widget_news);
      sKeys.put("layout/fragment_widget_social_0", R.layout.fragment_widget_social);
      sKeys.put("layout/item_loading_xiq_0", R.layout.item_loading_xiq);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_tutorial_0", R.layout.item_tutorial);
      sKeys.put("layout/layout_snack_bar_0", R.layout.layout_snack_bar);
      sKeys.put("layout/list_item_accounts_0", R.layout.list_item_accounts);
      sKeys.put("layout/list_item_add_group_0", R.layout.list_item_add_group);
      sKeys.put("layout/list_item_alert_0", R.layout.list_item_alert);
      sKeys.put("layout/list_item_alert_filter_0", R.layout.list_item_alert_filter);
      sKeys.put("layout/list_item_alerts_filter_0", R.layout.list_item_alerts_filter);
      sKeys.put("layout/list_item_articles_update_0", R.layout.list_item_articles_update);
      sKeys.put("layout/list_item_company_acquisition_0", R.layout.list_item_company_acquisition);
      sKeys.put("layout/list_item_company_competitor_0", R.layout.list_item_company_competitor);
      sKeys.put("layout/list_item_company_competitor_more_0", R.layout.list_item_company_competitor_more);
      sKeys.put("layout/list_item_company_executive_0", R.layout.list_item_company_executive);
      sKeys.put("layout/list_item_company_filter_0", R.layout.list_item_company_filter);
      sKeys.put("layout/list_item_company_financial_0", R.layout.list_item_company_financial);
      sKeys.put("layout/list_item_company_funding_0", R.layout.list_item_company_funding);
      sKeys.put("layout/list_item_company_funding1_0", R.layout.list_item_company_funding1);
      sKeys.put("layout/list_item_company_funding_company_0", R.layout.list_item_company_funding_company);
      sKeys.put("layout/list_item_company_news1_0", R.layout.list_item_company_news1);
      sKeys.put("layout/list_item_company_news2_0", R.layout.list_item_company_news2);
      sKeys.put("layout/list_item_company_news3_0", R.layout.list_item_company_news3);
      sKeys.put("layout/list_item_company_news_article_0", R.layout.list_item_company_news_article);
      sKeys.put("layout/list_item_company_onboard_0", R.layout.list_item_company_onboard);
      sKeys.put("layout/list_item_company_onboard_added_0", R.layout.list_item_company_onboard_added);
      sKeys.put("layout/list_item_company_onboard_simple_0", R.layout.list_item_company_onboard_simple);
      sKeys.put("layout/list_item_company_organization_0", R.layout.list_item_company_organization);
      sKeys.put("layout/list_item_company_people_0", R.layout.list_item_company_people);
      sKeys.put("layout/list_item_company_ranking_0", R.layout.list_item_company_ranking);
      sKeys.put("layout/list_item_company_social1_0", R.layout.list_item_company_social1);
      sKeys.put("layout/list_item_company_social2_0", R.layout.list_item_company_social2);
      sKeys.put("layout/list_item_company_social3_0", R.layout.list_item_company_social3);
      sKeys.put("layout/list_item_company_social_more1_0", R.layout.list_item_company_social_more1);
      sKeys.put("layout/list_item_company_social_more2_0", R.layout.list_item_company_social_more2);
      sKeys.put("layout/list_item_company_social_more3_0", R.layout.list_item_company_social_more3);
      sKeys.put("layout/list_item_company_summary_0", R.layout.list_item_company_summary);
      sKeys.put("layout/list_item_company_video_0", R.layout.list_item_company_video);
      sKeys.put("layout/list_item_company_video1_0", R.layout.list_item_company_video1);
      sKeys.put("layout/list_item_company_video2_0", R.layout.list_item_company_video2);
      sKeys.put("layout/list_item_company_video3_0", R.layout.list_item_company_video3);
      sKeys.put("layout/list_item_company_widget_0", R.layout.list_item_company_widget);
      sKeys.put("layout/list_item_cxo_0", R.layout.list_item_cxo);
      sKeys.put("layout/list_item_cxo_detail_0", R.layout.list_item_cxo_detail);
      sKeys.put("layout/list_item_detail_usage_0", R.layout.list_item_detail_usage);
      sKeys.put("layout/list_item_digest_0", R.layout.list_item_digest);
      sKeys.put("layout/list_item_digest_video_0", R.layout.list_item_digest_video);
      sKeys.put("layout/list_item_feed_0", R.layout.list_item_feed);
      sKeys.put("layout/list_item_filter_0", R.layout.list_item_filter);
      sKeys.put("layout/list_item_industry_0", R.layout.list_item_industry);
      sKeys.put("layout/list_item_industry_detail_0", R.layout.list_item_industry_detail);
      sKeys.put("layout/list_item_industry_social1_0", R.layout.list_item_industry_social1);
      sKeys.put("layout/list_item_industry_social2_0", R.layout.list_item_industry_social2);
      sKeys.put("layout/list_item_industry_social3_0", R.layout.list_item_industry_social3);
      sKeys.put("layout/list_item_launchpad_company_0", R.layout.list_item_launchpad_company);
      sKeys.put("layout/list_item_launchpad_industry_0", R.layout.list_item_launchpad_industry);
      sKeys.put("layout/list_item_more_0", R.layout.list_item_more);
      sKeys.put("layout/list_item_more_profile_0", R.layout.list_item_more_profile);
      sKeys.put("layout/list_item_my_network_0", R.layout.list_item_my_network);
      sKeys.put("layout/list_item_my_network_spinner2_0", R.layout.list_item_my_network_spinner2);
      sKeys.put("layout/list_item_note_0", R.layout.list_item_note);
      sKeys.put("layout/list_item_note_category_0", R.layout.list_item_note_category);
      sKeys.put("layout/list_item_persona_filters_0", R.layout.list_item_persona_filters);
      sKeys.put("layout/list_item_personality_0", R.layout.list_item_personality);
      sKeys.put("layout/list_item_profile_0", R.layout.list_item_profile);
      sKeys.put("layout/list_item_profile_overview_0", R.layout.list_item_profile_overview);
      sKeys.put("layout/list_item_profile_summary_0", R.layout.list_item_profile_summary);
      sKeys.put("layout/list_item_profile_video_0", R.layout.list_item_profile_video);
      sKeys.put("layout/list_item_pulse_0", R.layout.list_item_pulse);
      sKeys.put("layout/list_item_pulse_company_0", R.layout.list_item_pulse_company);
      sKeys.put("layout/list_item_pulse_sales_trigger_0", R.layout.list_item_pulse_sales_trigger);
      sKeys.put("layout/list_item_quality_0", R.layout.list_item_quality);
      sKeys.put("layout/list_item_recent_accounts_0", R.layout.list_item_recent_accounts);
      sKeys.put("layout/list_item_recent_industry_0", R.layout.list_item_recent_industry);
      sKeys.put("layout/list_item_recent_network_0", R.layout.list_item_recent_network);
      sKeys.put("layout/list_item_recent_service_line_0", R.layout.list_item_recent_service_line);
      sKeys.put("layout/list_item_saved_article_0", R.layout.list_item_saved_article);
      sKeys.put("layout/list_item_search_0", R.layout.list_item_search);
      sKeys.put("layout/list_item_search_article_0", R.layout.list_item_search_article);
      sKeys.put("layout/list_item_search_company_0", R.layout.list_item_search_company);
      sKeys.put("layout/list_item_search_company_more_0", R.layout.list_item_search_company_more);
      sKeys.put("layout/list_item_search_executive_0", R.layout.list_item_search_executive);
      sKeys.put("layout/list_item_search_industry_0", R.layout.list_item_search_industry);
      sKeys.put("layout/list_item_search_industry_more_0", R.layout.list_item_search_industry_more);
      sKeys.put("layout/list_item_search_note_0", R.layout.list_item_search_note);
      sKeys.put("layout/list_item_search_search_0", R.layout.list_item_search_search);
      sKeys.put("layout/list_item_search_search_company_0", R.layout.list_item_search_search_company);
      sKeys.put("layout/list_item_search_tweet_0", R.layout.list_item_search_tweet);
      sKeys.put("layout/list_item_search_wiki_0", R.layout.list_item_search_wiki);
      sKeys.put("layout/list_item_sec_file_0", R.layout.list_item_sec_file);
      sKeys.put("layout/list_item_sec_section_0", R.layout.list_item_sec_section);
      sKeys.put("layout/list_item_social_article1_0", R.layout.list_item_social_article1);
      sKeys.put("layout/list_item_social_article2_0", R.layout.list_item_social_article2);
      sKeys.put("layout/list_item_social_article3_0", R.layout.list_item_social_article3);
      sKeys.put("layout/list_item_social_article4_0", R.layout.list_item_social_article4);
      sKeys.put("layout/list_item_stat_finance_0", R.layout.list_item_stat_finance);
      sKeys.put("layout/list_item_stories1_0", R.layout.list_item_stories1);
      sKeys.put("layout/list_item_stories2_0", R.layout.list_item_stories2);
      sKeys.put("layout/list_item_stories3_0", R.layout.list_item_stories3);
      sKeys.put("layout/list_item_stories_custom1_0", R.layout.list_item_stories_custom1);
      sKeys.put("layout/list_item_stories_custom2_0", R.layout.list_item_stories_custom2);
      sKeys.put("layout/list_item_stories_custom3_0", R.layout.list_item_stories_custom3);
      sKeys.put("layout/list_item_story_push_0", R.layout.list_item_story_push);
      sKeys.put("layout/list_item_video_articles_update_0", R.layout.list_item_video_articles_update);
      sKeys.put("layout/list_item_widget_detail_custom_0", R.layout.list_item_widget_detail_custom);
      sKeys.put("layout/list_item_widget_detail_custom_tweet_0", R.layout.list_item_widget_detail_custom_tweet);
      sKeys.put("layout/list_item_widget_detail_feed_0", R.layout.list_item_widget_detail_feed);
      sKeys.put("layout/list_item_widget_detail_top_stories_0", R.layout.list_item_widget_detail_top_stories);
      // Last of the 183 entries, matching the layoutIds block one for one. A layout added to one
      // table but not the other breaks the tag-to-id-to-binding round trip for that layout only.
      sKeys.put("layout/snack_bar_layout_without_action_0", R.layout.snack_bar_layout_without_action);
    }
  }
}
