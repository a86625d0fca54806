package com.elverel.app.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.elverel.app.ApplicationMain;
import com.elverel.app.ApplicationMainMembersInjector;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.module.ApplicationModule;
import com.elverel.app.di.module.ApplicationModule_ApplicationFactory;
import com.elverel.app.di.module.NetworkModule;
import com.elverel.app.di.module.NetworkModule_CacheFactory;
import com.elverel.app.di.module.NetworkModule_EndpointsFactory;
import com.elverel.app.di.module.NetworkModule_GsonFactory;
import com.elverel.app.di.module.NetworkModule_OkHttpFactory;
import com.elverel.app.di.module.NetworkModule_PreferencesFactory;
import com.elverel.app.di.module.NetworkModule_RetrofitFactory;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.PopupActivity_MembersInjector;
import com.elverel.app.ui.accountSettings.AccountSettingsViewModel;
import com.elverel.app.ui.accountSettings.AccountSettingsViewModel_MembersInjector;
import com.elverel.app.ui.addCompany.CompanyViewModel;
import com.elverel.app.ui.addCompany.CompanyViewModel_MembersInjector;
import com.elverel.app.ui.alertSearch.AlertSearchViewModel;
import com.elverel.app.ui.alertSearch.AlertSearchViewModel_MembersInjector;
import com.elverel.app.ui.article.ArticleViewModel;
import com.elverel.app.ui.article.ArticleViewModel_MembersInjector;
import com.elverel.app.ui.auth.AuthViewModel;
import com.elverel.app.ui.auth.AuthViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.DashboardViewModel;
import com.elverel.app.ui.dashboard.DashboardViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.accounts.CompaniesViewModel;
import com.elverel.app.ui.dashboard.accounts.CompaniesViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.AlertFilterViewModel;
import com.elverel.app.ui.dashboard.company.AlertFilterViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.AnnualChartAdapter;
import com.elverel.app.ui.dashboard.company.AnnualChartAdapter_MembersInjector;
import com.elverel.app.ui.dashboard.company.CompanyAddViewModel;
import com.elverel.app.ui.dashboard.company.CompanyAddViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.CompanyAlertViewModel;
import com.elverel.app.ui.dashboard.company.CompanyAlertViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel2;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel2_MembersInjector;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.CompanyInfoViewModel;
import com.elverel.app.ui.dashboard.company.CompanyInfoViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.CompanyStatsViewModel;
import com.elverel.app.ui.dashboard.company.CompanyStatsViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.LoadingViewModel;
import com.elverel.app.ui.dashboard.company.LoadingViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.SummaryViewModel;
import com.elverel.app.ui.dashboard.company.SummaryViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.digest.DigestViewModel;
import com.elverel.app.ui.dashboard.digest.DigestViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.groups.GroupViewModel;
import com.elverel.app.ui.dashboard.groups.GroupViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel2;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel2_MembersInjector;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.more.MoreViewModel;
import com.elverel.app.ui.dashboard.more.MoreViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.news.DashboardPanelViewModel;
import com.elverel.app.ui.dashboard.news.DashboardPanelViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.detail.NewsViewModel;
import com.elverel.app.ui.dashboard.news.NewsViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.notifications.StoriesViewModel;
import com.elverel.app.ui.dashboard.stories.StoriesViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.widget.DashboardWidgetViewModel;
import com.elverel.app.ui.dashboard.widget.DashboardWidgetViewModel_MembersInjector;
import com.elverel.app.ui.emailVerify.EmailVerifyViewModel;
import com.elverel.app.ui.emailVerify.EmailVerifyViewModel_MembersInjector;
import com.elverel.app.ui.login.LoginViewModel;
import com.elverel.app.ui.login.LoginViewModel_MembersInjector;
import com.elverel.app.ui.login.PasswordViewModel;
import com.elverel.app.ui.login.PasswordViewModel_MembersInjector;
import com.elverel.app.ui.notes.NoteViewModel;
import com.elverel.app.ui.notes.NoteViewModel_MembersInjector;
import com.elverel.app.ui.notes.NotesSearchViewModel;
import com.elverel.app.ui.notes.NotesSearchViewModel_MembersInjector;
import com.elverel.app.ui.persona.PersonaViewModel;
import com.elverel.app.ui.persona.PersonaViewModel_MembersInjector;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel2;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel2_MembersInjector;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel_MembersInjector;
import com.elverel.app.ui.profile.ProfileViewModel;
import com.elverel.app.ui.profile.ProfileViewModel2;
import com.elverel.app.ui.profile.ProfileViewModel2_MembersInjector;
import com.elverel.app.ui.profile.ProfileViewModel_MembersInjector;
import com.elverel.app.ui.profile.SettingsViewModel;
import com.elverel.app.ui.profile.SettingsViewModel_MembersInjector;
import com.elverel.app.ui.profileBundles.PlanViewModel;
import com.elverel.app.ui.profileBundles.PlanViewModel_MembersInjector;
import com.elverel.app.ui.salesforceSync.SalesforceSyncViewModel;
import com.elverel.app.ui.salesforceSync.SalesforceSyncViewModel_MembersInjector;
import com.elverel.app.ui.search.SearchViewModel;
import com.elverel.app.ui.notes.SearchViewModel_MembersInjector;
import com.elverel.app.ui.share.ShareViewModel;
import com.elverel.app.ui.share.ShareViewModel_MembersInjector;
import com.elverel.app.ui.signup.SignUpViewModel;
import com.elverel.app.ui.signup.SignUpViewModel_MembersInjector;
import com.elverel.app.ui.tutorial.TutorialViewModel;
import com.elverel.app.ui.tutorial.TutorialViewModel_MembersInjector;
import com.elverel.app.ui.usage.UsageViewModel;
import com.elverel.app.ui.usage.UsageViewModel_MembersInjector;
import com.elverel.app.ui.web.WebViewModel;
import com.elverel.app.ui.web.WebViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Sets up the network and application singletons once, at construction, and gives them to one
 * members injector per target type.
 */
@SuppressWarnings("unchecked")
public final class AppComponentImpl implements AppComponent {
  /**
   * Every provider here is wrapped in DoubleCheck, so each get() after the first returns the same
   * object for the life of this component. A second component built from another Builder gets its
   * own Gson, cache, OkHttp client and Retrofit.
   */
  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<API.Endpoints> endpointsProvider;

  private Provider<AppPreferences> preferencesProvider;

  /**
   * Injector fields are paired with inject methods by their generic type, not by their names. For
   * example, dashboardTileInjector serves GroupViewModel and dashboardItemInjector serves
   * AnnualChartAdapter. Go by the type when adding or moving one.
   */
  private MembersInjector<ApplicationMain> mainAppInjector;

  private MembersInjector<PopupActivity> baseInjector;

  private MembersInjector<DigestViewModel> digestInjector;

  private MembersInjector<LoginViewModel> loginInjector;

  private MembersInjector<PasswordViewModel> loginPresenterInjector;

  private MembersInjector<SignUpViewModel> signupInjector;

  private MembersInjector<PersonaViewModel> personaInjector;

  private MembersInjector<CompanyViewModel> addCompanyInjector;

  private MembersInjector<DashboardViewModel> dashboardActivityInjector;

  private MembersInjector<CompaniesViewModel> dashboardHeaderPresenterInjector;

  private MembersInjector<IndustryViewModel> dashboardFragmentPresenterInjector;

  private MembersInjector<MoreViewModel> dashboardListInjector;

  private MembersInjector<DashboardPanelViewModel> dashboardPanelInjector;

  private MembersInjector<NewsViewModel> dashboardPanelPresenterInjector;

  private MembersInjector<SummaryViewModel> dashboardModelInjector;

  private MembersInjector<CompanyStatsViewModel> dashboardChartInjector;

  private MembersInjector<LoadingViewModel> dashboardEventInjector;

  private MembersInjector<CompanyInfoViewModel> dashboardStateInjector;

  private MembersInjector<CompanyAlertViewModel> dashboardRowInjector;

  private MembersInjector<AlertFilterViewModel> dashboardHeaderInjector;

  private MembersInjector<IndustryViewModel2> dashboardFragmentInjector;

  private MembersInjector<CompanyAddViewModel> dashboardHomeInjector;

  private MembersInjector<SearchViewModel> searchInjector;

  private MembersInjector<SettingsViewModel> mainScreenInjector;

  private MembersInjector<ProfileViewModel2> sessionInjector;

  private MembersInjector<ExecutiveInfoViewModel> notificationInjector;

  private MembersInjector<ExecutiveInfoViewModel2> profileInjector;

  private MembersInjector<ProfileViewModel> settingsInjector;

  private MembersInjector<AccountSettingsViewModel> accountSettingsInjector;

  private MembersInjector<AuthViewModel> authInjector;

  private MembersInjector<ShareViewModel> shareInjector;

  private MembersInjector<WebViewModel> webInjector;

  private MembersInjector<DashboardWidgetViewModel> dashboardWidgetInjector;

  private MembersInjector<TutorialViewModel> tutorialInjector;

  private MembersInjector<ArticleViewModel> inviteInjector;

  private MembersInjector<NoteViewModel> teamInjector;

  private MembersInjector<NotesSearchViewModel> notesSearchInjector;

  private MembersInjector<AlertSearchViewModel> feedbackInjector;

  private MembersInjector<CompanyDetailViewModel2> onboardingInjector;

  private MembersInjector<EmailVerifyViewModel> emailVerifyInjector;

  private MembersInjector<SalesforceSyncViewModel> salesforceSyncInjector;

  private MembersInjector<PlanViewModel> profileBundlesInjector;

  private MembersInjector<UsageViewModel> usageInjector;

  private MembersInjector<CompanyDetailViewModel> dashboardAdapterInjector;

  private MembersInjector<AnnualChartAdapter> dashboardItemInjector;

  private MembersInjector<StoriesViewModel> dashboardCardInjector;

  private MembersInjector<GroupViewModel> dashboardTileInjector;

  /**
   * The constructor is private so that only Builder.build() can create a component, and only after
   * its checks pass.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * This is the only way to obtain a Builder, which starts with both modules unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory is given the provider fields it depends on at the moment it
   * is created, and any field not yet assigned is still null then. Cache and preferences take
   * applicationProvider, OkHttp takes cacheProvider, Retrofit takes gsonProvider and
   * okHttpProvider, and Endpoints takes retrofitProvider. Move an assignment below its first use
   * and the dependent factory is handed null. The module values are read from the builder only
   * here, so changing the builder after build() has no effect on this component.
   */
  private void initialize(final Builder builder) {

    // Gson has no dependencies, so it can go first. The same memoized instance reaches both
    // Retrofit and PopupActivity.
    this.gsonProvider =
        DoubleCheck.provider(NetworkModule_GsonFactory.create(builder.networkModule));

    // This must precede the cache and preferences providers, which both take it.
    this.applicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ApplicationFactory.create(builder.applicationModule));

    // This needs applicationProvider already set, and OkHttp below takes this cache.
    this.cacheProvider =
        DoubleCheck.provider(
            NetworkModule_CacheFactory.create(
                builder.networkModule, applicationProvider));

    // The single OkHttpClient, and with it the one cache, serves every Retrofit call made through
    // this component.
    this.okHttpProvider =
        DoubleCheck.provider(
            NetworkModule_OkHttpFactory.create(builder.networkModule, cacheProvider));

    // This needs both gsonProvider and okHttpProvider already assigned.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkModule_RetrofitFactory.create(
                builder.networkModule, gsonProvider, okHttpProvider));

    // API.Endpoints comes from the memoized Retrofit, so all injected targets share one endpoints
    // object. DoubleCheck calls the wrapped factory only on the first get(), so this line alone
    // builds no network objects.
    this.endpointsProvider =
        DoubleCheck.provider(
            NetworkModule_EndpointsFactory.create(builder.networkModule, retrofitProvider));

    // This depends only on applicationProvider, not on the network chain above.
    this.preferencesProvider =
        DoubleCheck.provider(
            NetworkModule_PreferencesFactory.create(builder.networkModule, applicationProvider));

    // The members injectors are not memoized themselves. They are given the memoized providers
    // above, so every target receives the same Endpoints and AppPreferences instances.
    this.mainAppInjector =
        ApplicationMainMembersInjector.create(endpointsProvider, preferencesProvider);

    // This is the only injector that also receives gsonProvider. The rest take endpoints alone, or
    // endpoints with preferences.
    this.baseInjector =
        PopupActivity_MembersInjector.create(endpointsProvider, preferencesProvider, gsonProvider);

    this.digestInjector =
        DigestViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.loginInjector =
        LoginViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.loginPresenterInjector =
        PasswordViewModel_MembersInjector.create(endpointsProvider);

    this.signupInjector =
        SignUpViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.personaInjector =
        PersonaViewModel_MembersInjector.create(
            endpointsProvider);

    this.addCompanyInjector =
        CompanyViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardActivityInjector =
        DashboardViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardHeaderPresenterInjector =
        CompaniesViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardFragmentPresenterInjector =
        IndustryViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardListInjector =
        MoreViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardPanelInjector =
        DashboardPanelViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardPanelPresenterInjector =
        NewsViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardModelInjector =
        SummaryViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardChartInjector =
        CompanyStatsViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardEventInjector =
        LoadingViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardStateInjector =
        CompanyInfoViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardRowInjector =
        CompanyAlertViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardItemInjector =
        AnnualChartAdapter_MembersInjector.create(endpointsProvider);

    this.dashboardCardInjector =
        StoriesViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardTileInjector =
        GroupViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardHeaderInjector =
        AlertFilterViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardFragmentInjector =
        IndustryViewModel2_MembersInjector.create(endpointsProvider);

    this.dashboardHomeInjector =
        CompanyAddViewModel_MembersInjector.create(endpointsProvider);

    this.searchInjector =
        SearchViewModel_MembersInjector.create(
            endpointsProvider);

    this.mainScreenInjector =
        SettingsViewModel_MembersInjector.create(
            endpointsProvider);

    this.sessionInjector =
        ProfileViewModel2_MembersInjector.create(endpointsProvider);

    this.notificationInjector =
        ExecutiveInfoViewModel_MembersInjector.create(endpointsProvider);

    this.profileInjector =
        ExecutiveInfoViewModel2_MembersInjector.create(endpointsProvider);

    this.settingsInjector =
        ProfileViewModel_MembersInjector.create(endpointsProvider);

    this.accountSettingsInjector =
        AccountSettingsViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.authInjector =
        AuthViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.shareInjector =
        ShareViewModel_MembersInjector.create(endpointsProvider);

    this.webInjector =
        WebViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardWidgetInjector =
        DashboardWidgetViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.tutorialInjector =
        TutorialViewModel_MembersInjector.create(endpointsProvider);

    this.inviteInjector =
        ArticleViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.teamInjector =
        NoteViewModel_MembersInjector.create(endpointsProvider);

    this.notesSearchInjector =
        NotesSearchViewModel_MembersInjector.create(endpointsProvider);

    this.feedbackInjector =
        AlertSearchViewModel_MembersInjector.create(endpointsProvider);

    this.onboardingInjector =
        CompanyDetailViewModel2_MembersInjector.create(endpointsProvider);

    this.emailVerifyInjector =
        EmailVerifyViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.salesforceSyncInjector =
        SalesforceSyncViewModel_MembersInjector.create(
            endpointsProvider, preferencesProvider);

    this.profileBundlesInjector =
        PlanViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.usageInjector =
        UsageViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardAdapterInjector =
        CompanyDetailViewModel_MembersInjector.create(endpointsProvider);
  }

  /**
   * Each inject method forwards to the injector of its parameter type. The method name does not
   * always match that type: injectDashboardHeader fills a GroupViewModel.
   */
  @Override
  public void injectDashboardHeader(GroupViewModel groupViewModel) {
    dashboardTileInjector.injectMembers(groupViewModel);
  }

  @Override
  public void injectAlertFilter(AlertFilterViewModel alertFilterViewModel) {
    dashboardHeaderInjector.injectMembers(alertFilterViewModel);
  }

  @Override
  public void injectExecutiveInfo2(ExecutiveInfoViewModel2 executiveInfoViewModel2) {
    profileInjector.injectMembers(executiveInfoViewModel2);
  }

  @Override
  public void injectSummary(SummaryViewModel summaryViewModel) {
    dashboardModelInjector.injectMembers(summaryViewModel);
  }

  @Override
  public void injectCompanyDetail(CompanyDetailViewModel companyDetailViewModel) {
    dashboardAdapterInjector.injectMembers(companyDetailViewModel);
  }

  @Override
  public void injectArticle(ArticleViewModel articleViewModel) {
    inviteInjector.injectMembers(articleViewModel);
  }

  @Override
  public void injectCompanyAlert(CompanyAlertViewModel companyAlertViewModel) {
    dashboardRowInjector.injectMembers(companyAlertViewModel);
  }

  @Override
  public void injectCompanyAdd(CompanyAddViewModel companyAddViewModel) {
    dashboardHomeInjector.injectMembers(companyAddViewModel);
  }

  @Override
  public void injectNotesSearch(NotesSearchViewModel notesSearchViewModel) {
    notesSearchInjector.injectMembers(notesSearchViewModel);
  }

  @Override
  public void injectStories(StoriesViewModel storiesViewModel) {
    dashboardCardInjector.injectMembers(storiesViewModel);
  }

  @Override
  public void injectSalesforceSync(SalesforceSyncViewModel salesforceSyncViewModel) {
    salesforceSyncInjector.injectMembers(salesforceSyncViewModel);
  }

  @Override
  public void injectIndustryViewModel2(IndustryViewModel2 industryViewModel2) {
    dashboardFragmentInjector.injectMembers(industryViewModel2);
  }

  @Override
  public void injectSearch(SearchViewModel searchViewModel) {
    searchInjector.injectMembers(searchViewModel);
  }

  @Override
  public void injectNote(NoteViewModel noteViewModel) {
    teamInjector.injectMembers(noteViewModel);
  }

  @Override
  public void injectProfile(ProfileViewModel profileViewModel) {
    settingsInjector.injectMembers(profileViewModel);
  }

  @Override
  public void injectCompanies(CompaniesViewModel companiesViewModel) {
    dashboardHeaderPresenterInjector.injectMembers(companiesViewModel);
  }

  @Override
  public void injectAlertSearch(AlertSearchViewModel alertSearchViewModel) {
    feedbackInjector.injectMembers(alertSearchViewModel);
  }

  @Override
  public void injectWeb(WebViewModel webViewModel) {
    webInjector.injectMembers(webViewModel);
  }

  @Override
  public void injectCompany(CompanyViewModel companyViewModel) {
    addCompanyInjector.injectMembers(companyViewModel);
  }

  @Override
  public void injectEmailVerify(EmailVerifyViewModel emailVerifyViewModel) {
    emailVerifyInjector.injectMembers(emailVerifyViewModel);
  }

  @Override
  public void injectCompanyStats(CompanyStatsViewModel companyStatsViewModel) {
    dashboardChartInjector.injectMembers(companyStatsViewModel);
  }

  @Override
  public void injectSession(ProfileViewModel2 profileViewModel2) {
    sessionInjector.injectMembers(profileViewModel2);
  }

  @Override
  public void injectDashboardWidget(DashboardWidgetViewModel dashboardWidgetViewModel) {
    dashboardWidgetInjector.injectMembers(dashboardWidgetViewModel);
  }

  @Override
  public void injectSignup(SignUpViewModel signUpViewModel) {
    signupInjector.injectMembers(signUpViewModel);
  }

  @Override
  public void injectNotification(ExecutiveInfoViewModel executiveInfoViewModel) {
    notificationInjector.injectMembers(executiveInfoViewModel);
  }

  @Override
  public void injectDashboardEvent(LoadingViewModel loadingViewModel) {
    dashboardEventInjector.injectMembers(loadingViewModel);
  }

  @Override
  public void injectTutorial(TutorialViewModel tutorialViewModel) {
    tutorialInjector.injectMembers(tutorialViewModel);
  }

  @Override
  public void injectDashboardFragmentPresenter(IndustryViewModel industryViewModel) {
    dashboardFragmentPresenterInjector.injectMembers(industryViewModel);
  }

  @Override
  public void injectShare(ShareViewModel shareViewModel) {
    shareInjector.injectMembers(shareViewModel);
  }

  @Override
  public void injectSettings(SettingsViewModel settingsViewModel) {
    mainScreenInjector.injectMembers(settingsViewModel);
  }

  /**
   * A CompanyDetailViewModel2 is filled by onboardingInjector.
   */
  @Override
  public void injectDashboardItem(CompanyDetailViewModel2 companyDetailViewModel2) {
    onboardingInjector.injectMembers(companyDetailViewModel2);
  }

  @Override
  public void injectPersona(PersonaViewModel personaViewModel) {
    personaInjector.injectMembers(personaViewModel);
  }

  @Override
  public void injectDashboardActivity(DashboardViewModel dashboardViewModel) {
    dashboardActivityInjector.injectMembers(dashboardViewModel);
  }

  @Override
  public void injectMainApp(ApplicationMain applicationMain) {
    mainAppInjector.injectMembers(applicationMain);
  }

  @Override
  public void injectDashboardPanel(CompanyInfoViewModel companyInfoViewModel) {
    dashboardStateInjector.injectMembers(companyInfoViewModel);
  }

  /**
   * An AnnualChartAdapter goes through dashboardItemInjector, not a tile injector.
   */
  @Override
  public void injectDashboardTile(AnnualChartAdapter annualChartAdapter) {
    dashboardItemInjector.injectMembers(annualChartAdapter);
  }

  @Override
  public void injectDigest(DigestViewModel digestViewModel) {
    digestInjector.injectMembers(digestViewModel);
  }

  @Override
  public void injectBase(PopupActivity popupActivity) {
    baseInjector.injectMembers(popupActivity);
  }

  @Override
  public void injectLogin(LoginViewModel loginViewModel) {
    loginInjector.injectMembers(loginViewModel);
  }

  @Override
  public void injectLoginPresenter(PasswordViewModel passwordViewModel) {
    loginPresenterInjector.injectMembers(passwordViewModel);
  }

  @Override
  public void injectAuth(AuthViewModel authViewModel) {
    authInjector.injectMembers(authViewModel);
  }

  @Override
  public void injectUsage(UsageViewModel usageViewModel) {
    usageInjector.injectMembers(usageViewModel);
  }

  @Override
  public void injectDashboardList(MoreViewModel moreViewModel) {
    dashboardListInjector.injectMembers(moreViewModel);
  }

  @Override
  public void injectProfileBundles(PlanViewModel planViewModel) {
    profileBundlesInjector.injectMembers(planViewModel);
  }

  @Override
  public void injectDashboardPanelView(DashboardPanelViewModel dashboardPanelViewModel) {
    dashboardPanelInjector.injectMembers(dashboardPanelViewModel);
  }

  @Override
  public void injectAccountSettings(AccountSettingsViewModel accountSettingsViewModel) {
    accountSettingsInjector.injectMembers(accountSettingsViewModel);
  }

  @Override
  public void injectDashboardPanelPresenter(NewsViewModel newsViewModel) {
    dashboardPanelPresenterInjector.injectMembers(newsViewModel);
  }

  /**
   * Collects the two modules. Both are mandatory, and build() refuses to run without them.
   */
  public static final class Builder {
    private NetworkModule networkModule;
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Each call creates a new component with its own singletons. Calling build() twice therefore
     * yields two independent Retrofit, OkHttp and cache instances.
     */
    public AppComponent build() {
      // Both modules are checked before anything is wired. The message names the missing class,
      // e.g. "com.elverel.app.di.module.NetworkModule must be set".
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // The network module is checked first, so when both are unset only NetworkModule is
      // reported.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * checkNotNull rejects null right away, so build() only has to catch a module that was never
     * set. Calling this again replaces the earlier module.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = checkNotNull(networkModule);
      return this;
    }

    /**
     * The same rule as networkModule: null is rejected here, and a repeated call replaces the
     * earlier value.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = checkNotNull(applicationModule);
      return this;
    }
  }
}
