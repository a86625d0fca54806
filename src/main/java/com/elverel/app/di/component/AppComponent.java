/*
 * Declares the injection entry points of the app's object graph. Each method takes an object that
 * already exists (the application, an activity, an adapter or a view model) and fills its
 * dependencies in place rather than creating a new instance. Until its matching method has run, an
 * object's injected members stay unset. Several targets share a simple name across packages, so
 * those parameters are written fully qualified. Overloaded names such as inject and
 * injectAlertFilter are told apart only by the static type of the argument.
 */
package com.elverel.app.di.component;

import com.elverel.app.ApplicationMain;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.accountSettings.AccountSettingsViewModel;
import com.elverel.app.ui.addCompany.CompanyViewModel;
import com.elverel.app.ui.article.ArticleViewModel;
import com.elverel.app.ui.auth.AuthViewModel;
import com.elverel.app.ui.dashboard.DashboardViewModel;
import com.elverel.app.ui.dashboard.accounts.CompaniesViewModel;
import com.elverel.app.ui.dashboard.company.AlertFilterViewModel;
import com.elverel.app.ui.dashboard.company.AnnualChartAdapter;
import com.elverel.app.ui.dashboard.company.CompanyAddViewModel;
import com.elverel.app.ui.dashboard.company.CompanyAlertViewModel;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel2;
import com.elverel.app.ui.dashboard.company.CompanyInfoViewModel;
import com.elverel.app.ui.dashboard.company.CompanyStatsViewModel;
import com.elverel.app.ui.dashboard.company.LoadingViewModel;
import com.elverel.app.ui.dashboard.company.SummaryViewModel;
import com.elverel.app.ui.dashboard.digest.DigestViewModel;
import com.elverel.app.ui.dashboard.groups.GroupViewModel;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel2;
import com.elverel.app.ui.dashboard.detail.NewsViewModel;
import com.elverel.app.ui.dashboard.notifications.StoriesViewModel;
import com.elverel.app.ui.emailVerify.EmailVerifyViewModel;
import com.elverel.app.ui.login.LoginViewModel;
import com.elverel.app.ui.login.PasswordViewModel;
import com.elverel.app.ui.notes.NoteViewModel;
import com.elverel.app.ui.persona.PersonaViewModel;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel2;
import com.elverel.app.ui.profile.ProfileViewModel;
import com.elverel.app.ui.profile.ProfileViewModel2;
import com.elverel.app.ui.profileBundles.PlanViewModel;
import com.elverel.app.ui.salesforceSync.SalesforceSyncViewModel;
import com.elverel.app.ui.search.SearchViewModel;
import com.elverel.app.ui.share.ShareViewModel;
import com.elverel.app.ui.signup.SignUpViewModel;
import com.elverel.app.ui.tutorial.TutorialViewModel;
import com.elverel.app.ui.usage.UsageViewModel;
import com.elverel.app.ui.web.WebViewModel;

/**
 * Every method returns void and works only by side effect on its argument.
 * AppComponentImpl.Builder.build() returns an instance of this interface.
 */
public interface AppComponent {
    /**
     * The application object; in AppComponentImpl this method sets its endpoints and preferences
     * members.
     */
    void injectMainApp(ApplicationMain mainApp);

    void injectLogin(LoginViewModel loginScreen);
    void injectSignup(SignUpViewModel signUp);
    void injectPersona(PersonaViewModel persona);
    void injectAuth(AuthViewModel auth);

    void injectDigest(DigestViewModel digestScreen);

    /**
     * This is the DashboardViewModel in com.elverel.app.ui.dashboard. The drawer, detail and
     * tweets packages each have their own DashboardViewModel, with separate methods further down.
     */
    void injectDashboardActivity(DashboardViewModel dashboard);
    /**
     * Takes the ShareViewModel from the profile package, not the
     * com.elverel.app.ui.share.ShareViewModel taken by injectShare; the two types differ only by
     * package.
     */
    void injectSettings(com.elverel.app.ui.profile.ShareViewModel mainScreen);
    void injectBase(PopupActivity base);
    void injectDashboardFragmentPresenter(IndustryViewModel industry);
    void injectDashboardEvent(LoadingViewModel dashboardEvent);
    void injectProfileBundles(PlanViewModel profileBundles);

    void injectLoginPresenter(PasswordViewModel loginPresenter);

    /**
     * The drawer package's DashboardViewModel, a different type from the ones taken by
     * injectDashboardActivity, injectDashboardPanelView and injectDashboardWidget.
     */
    void injectDashboardList(com.elverel.app.ui.dashboard.drawer.DashboardViewModel dashboardList);
    void injectDashboardPanelView(com.elverel.app.ui.dashboard.detail.DashboardViewModel dashboardPanel);
    void injectDashboardPanelPresenter(NewsViewModel dashboardPanel);
    void injectDashboardPanel(CompanyInfoViewModel dashboardPanel);
    void injectSummaryViewModel(SummaryViewModel dashboardModel);
    void injectCompanyStats(CompanyStatsViewModel dashboardChart);
    void injectCompanyAlertViewModel(CompanyAlertViewModel dashboardRow);
    void injectDashboardWidget(com.elverel.app.ui.dashboard.tweets.DashboardViewModel dashboardWidget);
    void injectCompanyDetail(CompanyDetailViewModel dashboardAdapter);
    void injectDashboardTile(AnnualChartAdapter dashboardItem);
    void injectStoriesViewModel(StoriesViewModel dashboardCard);
    void injectDashboardHeader(GroupViewModel dashboardTile);
    /**
     * First of two injectAlertFilter overloads; this one takes AlertFilterViewModel and the other
     * takes the alertfilter package's SearchViewModel.
     */
    void injectAlertFilter(AlertFilterViewModel dashboardHeader);
    /**
     * One of four inject overloads. Passing an untyped null would not compile, because several of
     * them would match equally.
     */
    void inject(IndustryViewModel2 dashboardFragment);
    void injectCompanyAdd(CompanyAddViewModel dashboardHome);
    void injectDashboardItem(CompanyDetailViewModel2 onboarding);
    void inject(WebViewModel web);

    /**
     * Takes com.elverel.app.ui.search.SearchViewModel. The notes package's SearchViewModel goes
     * through injectSearchViewModel instead.
     */
    void inject(SearchViewModel search);

    void injectCompaniesViewModel(CompaniesViewModel dashboardHeaderPresenter);
    void injectCompanyViewModel(CompanyViewModel addToCompany);

    void injectSession(ProfileViewModel2 session);
    void injectNotification(ExecutiveInfoViewModel notification);
    void injectExecutiveInfoViewModel2(ExecutiveInfoViewModel2 profile);
    void injectProfileViewModel(ProfileViewModel settings);
    void inject(AccountSettingsViewModel contact);

    void injectShare(ShareViewModel share);

    void injectTutorial(TutorialViewModel tutorial);
    void injectArticleViewModel(ArticleViewModel article);
    void injectNoteViewModel(NoteViewModel team);
    /**
     * The method name says SearchViewModel, but it takes only the notes package's type; the search
     * package's type uses inject.
     */
    void injectSearchViewModel(com.elverel.app.ui.notes.SearchViewModel search);
    /**
     * Overloads injectAlertFilter for the alertfilter package's SearchViewModel. Java picks
     * between the two by the argument's declared type.
     */
    void injectAlertFilter(com.elverel.app.ui.alertfilter.SearchViewModel feedback);

    void injectEmailVerify(EmailVerifyViewModel emailVerify);

    void injectSalesforceSyncViewModel(SalesforceSyncViewModel salesforceSync);

    void injectUsage(UsageViewModel usage);
}
