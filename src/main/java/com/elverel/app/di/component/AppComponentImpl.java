/*
 * Implements the injection component by wiring Dagger providers and members injectors together. A
 * Builder collects a NetworkModule and an ApplicationModule, and build checks both. The private
 * constructor then runs initialize once. That creates seven memoized providers: the application,
 * Gson, an HTTP cache, an OkHttp client, Retrofit, the API endpoints and app preferences. It then
 * creates one MembersInjector per target type, bound to those providers. Each interface method
 * afterwards only forwards its argument to the matching injector. As a result, all targets
 * injected from one instance share the same provided objects.
 */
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
import com.elverel.app.ui.accountSettings.AccountSettingsViewModel;
import com.elverel.app.ui.accountSettings.AccountSettingsInjector;
import com.elverel.app.ui.addCompany.CompanyViewModel;
import com.elverel.app.ui.addCompany.CompanyViewModelInjector;
import com.elverel.app.ui.alertfilter.AlertsViewModel_MembersInjector;
import com.elverel.app.ui.article.ArticleViewModel;
import com.elverel.app.ui.article.ArticleViewModel_MembersInjector;
import com.elverel.app.ui.auth.AuthViewModel;
import com.elverel.app.ui.auth.AuthViewModelInjector;
import com.elverel.app.ui.dashboard.DashboardViewModel;
import com.elverel.app.ui.dashboard.DashboardMembersInjector;
import com.elverel.app.ui.dashboard.accounts.CompaniesViewModel;
import com.elverel.app.ui.dashboard.accounts.CompaniesViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.company.AlertFilterViewModel;
import com.elverel.app.ui.dashboard.company.AlertFilterInjector;
import com.elverel.app.ui.dashboard.company.AnnualChartAdapter;
import com.elverel.app.ui.dashboard.company.ListViewModelInjector;
import com.elverel.app.ui.dashboard.company.CompanyAddViewModel;
import com.elverel.app.ui.dashboard.company.CompanyAddInjector;
import com.elverel.app.ui.dashboard.company.CompanyAlertViewModel;
import com.elverel.app.ui.dashboard.company.CompanyAlertViewModelInjector;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel2;
import com.elverel.app.ui.dashboard.company.CompanyDetailViewModelInjector;
import com.elverel.app.ui.dashboard.company.CompanyDetailInjector;
import com.elverel.app.ui.dashboard.company.CompanyInfoViewModel;
import com.elverel.app.ui.dashboard.company.CompanyInfoViewModelInjector;
import com.elverel.app.ui.dashboard.company.CompanyStatsViewModel;
import com.elverel.app.ui.dashboard.company.CompanyStatsViewModelInjector;
import com.elverel.app.ui.dashboard.company.LoadingViewModel;
import com.elverel.app.ui.dashboard.company.EndpointsMembersInjector;
import com.elverel.app.ui.dashboard.company.SummaryViewModel;
import com.elverel.app.ui.dashboard.company.SummaryViewModelInjector;
import com.elverel.app.ui.dashboard.digest.DigestViewModel;
import com.elverel.app.ui.dashboard.digest.DigestViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.groups.GroupViewModel;
import com.elverel.app.ui.dashboard.groups.GroupViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel2;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel_MembersInjector;
import com.elverel.app.ui.dashboard.industry.IndustryViewModelInjector;
import com.elverel.app.ui.dashboard.drawer.MoreViewModelInjector;
import com.elverel.app.ui.dashboard.detail.FiltersViewModelInjector;
import com.elverel.app.ui.dashboard.detail.NewsViewModel;
import com.elverel.app.ui.dashboard.detail.SectionViewModelInjector;
import com.elverel.app.ui.dashboard.notifications.StoriesViewModel;
import com.elverel.app.ui.dashboard.notifications.StoriesViewModelMembersInjector;
import com.elverel.app.ui.dashboard.tweets.DashboardViewModel_Factory;
import com.elverel.app.ui.emailVerify.EmailVerifyViewModel;
import com.elverel.app.ui.emailVerify.EmailVerifyViewModel_Factory;
import com.elverel.app.ui.login.LoginViewModel;
import com.elverel.app.ui.login.LoginViewModel_MembersInjector;
import com.elverel.app.ui.login.PasswordViewModel;
import com.elverel.app.ui.login.PasswordViewModelInjector;
import com.elverel.app.ui.notes.NoteViewModel;
import com.elverel.app.ui.notes.NoteViewModel_MembersInjector;
import com.elverel.app.ui.notes.SearchViewModel_MembersInjector;
import com.elverel.app.ui.persona.PersonaViewModel;
import com.elverel.app.ui.persona.PersonaViewModel_MembersInjector;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel2;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel_MembersInjector2;
import com.elverel.app.ui.profile.ExecutiveInfoViewModel_MembersInjector;
import com.elverel.app.ui.profile.ProfileViewModel;
import com.elverel.app.ui.profile.ProfileViewModel2;
import com.elverel.app.ui.profile.ProfileViewModelInjector;
import com.elverel.app.ui.profile.ProfileViewModel_MembersInjector;
import com.elverel.app.ui.profile.ShareViewModelInjector;
import com.elverel.app.ui.profileBundles.PlanViewModel;
import com.elverel.app.ui.profileBundles.PlanViewModelMembersInjector;
import com.elverel.app.ui.salesforceSync.SalesforceSyncViewModel;
import com.elverel.app.ui.salesforceSync.SalesforceSyncViewModelMembersInjector;
import com.elverel.app.ui.search.SearchViewModel;
import com.elverel.app.ui.search.SearchViewModelMembersInjector;
import com.elverel.app.ui.share.ShareViewModel;
import com.elverel.app.ui.share.ShareViewModel_MembersInjector;
import com.elverel.app.ui.signup.SignUpViewModel;
import com.elverel.app.ui.signup.SignUpViewModel_MembersInjector;
import com.elverel.app.ui.tutorial.TutorialViewModel;
import com.elverel.app.ui.tutorial.TutorialViewModel_MembersInjector;
import com.elverel.app.ui.usage.UsageViewModel;
import com.elverel.app.ui.usage.UsageViewModel_MembersInjector;
import com.elverel.app.ui.web.WebViewModel;
import com.elverel.app.ui.web.EndpointsInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each instance holds its own memoized providers. Objects injected from two different instances
 * therefore receive different endpoints and preferences objects.
 */
@SuppressWarnings("unchecked")
public final class AppComponentImpl implements AppComponent {
  /**
   * All provider fields are assigned once in initialize and not changed afterwards. DoubleCheck
   * makes get() build the value on its first call and return that same value on every later call,
   * with synchronization so concurrent first calls still produce one instance.
   */
  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * The only provider passed to every members injector in initialize.
   */
  private Provider<API.Endpoints> endpointsProvider;

  /**
   * Built by NetworkModule from applicationProvider. It is handed to the injectors whose targets
   * also take preferences, such as login, signup, dashboard and usage.
   */
  private Provider<AppPreferences> preferencesProvider;

  /**
   * Injector fields must be read by their generic type, not their name. For example,
   * dashboardTileInjector serves GroupViewModel and dashboardItemInjector serves
   * AnnualChartAdapter. Each one is created in initialize and used by exactly one interface
   * method.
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

  private MembersInjector<com.elverel.app.ui.dashboard.drawer.DashboardViewModel> dashboardListInjector;

  private MembersInjector<com.elverel.app.ui.dashboard.detail.DashboardViewModel> dashboardPanelInjector;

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

  private MembersInjector<com.elverel.app.ui.profile.ShareViewModel> mainScreenInjector;

  private MembersInjector<ProfileViewModel2> sessionInjector;

  private MembersInjector<ExecutiveInfoViewModel> notificationInjector;

  private MembersInjector<ExecutiveInfoViewModel2> profileInjector;

  private MembersInjector<ProfileViewModel> settingsInjector;

  private MembersInjector<AccountSettingsViewModel> accountSettingsInjector;

  private MembersInjector<AuthViewModel> authInjector;

  private MembersInjector<ShareViewModel> shareInjector;

  private MembersInjector<WebViewModel> webInjector;

  private MembersInjector<com.elverel.app.ui.dashboard.tweets.DashboardViewModel> dashboardWidgetInjector;

  private MembersInjector<TutorialViewModel> tutorialInjector;

  private MembersInjector<ArticleViewModel> inviteInjector;

  private MembersInjector<NoteViewModel> teamInjector;

  private MembersInjector<com.elverel.app.ui.notes.SearchViewModel> notesSearchInjector;

  private MembersInjector<com.elverel.app.ui.alertfilter.SearchViewModel> feedbackInjector;

  private MembersInjector<CompanyDetailViewModel2> onboardingInjector;

  private MembersInjector<EmailVerifyViewModel> emailVerifyInjector;

  private MembersInjector<SalesforceSyncViewModel> salesforceSyncInjector;

  private MembersInjector<PlanViewModel> profileBundlesInjector;

  private MembersInjector<UsageViewModel> usageInjector;

  private MembersInjector<CompanyDetailViewModel> dashboardAdapterInjector;

  /**
   * Used by injectDashboardTile for AnnualChartAdapter, although it is created with
   * ListViewModelInjector.
   */
  private MembersInjector<AnnualChartAdapter> dashboardItemInjector;

  private MembersInjector<StoriesViewModel> dashboardCardInjector;

  private MembersInjector<GroupViewModel> dashboardTileInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * modules are present.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for creating a component:
   * builder().networkModule(...).applicationModule(...).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current value of a provider field, and Java
   * copies that reference at call time. If cacheProvider were created before applicationProvider,
   * the cache factory would be given null and would fail on first use. So each provider appears
   * only after every provider it depends on, and every injector comes after all providers.
   */
  private void initialize(final Builder builder) {

    // Gson depends only on the network module, so it can be created first. Both retrofitProvider
    // and baseInjector take it.
    this.gsonProvider =
        DoubleCheck.provider(NetworkModule_GsonFactory.create(builder.networkModule));

    // The application instance comes from ApplicationModule. Both the cache and the preferences
    // depend on it.
    this.applicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ApplicationFactory.create(builder.applicationModule));

    // Needs applicationProvider, so it must follow the assignment above. Wrapping in DoubleCheck
    // means every client built from this component shares one Cache object.
    this.cacheProvider =
        DoubleCheck.provider(
            NetworkModule_CacheFactory.create(
                builder.networkModule, applicationProvider));

    // Takes cacheProvider, so the client is built with the cache created above.
    this.okHttpProvider =
        DoubleCheck.provider(
            NetworkModule_OkHttpFactory.create(builder.networkModule, cacheProvider));

    // Combines the Gson and OkHttp providers. Both must already be assigned, which is why this
    // comes after the lines above.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkModule_RetrofitFactory.create(
                builder.networkModule, gsonProvider, okHttpProvider));

    // The endpoints are built from the single Retrofit instance. Being memoized as well, every
    // injected target sees the same API.Endpoints object.
    this.endpointsProvider =
        DoubleCheck.provider(
            NetworkModule_EndpointsFactory.create(builder.networkModule, retrofitProvider));

    // Depends only on applicationProvider and not on the network chain. It could move anywhere
    // after the application assignment, but it must stay before the first injector that takes it.
    this.preferencesProvider =
        DoubleCheck.provider(
            NetworkModule_PreferencesFactory.create(builder.networkModule, applicationProvider));

    // From here on each injector captures the provider references as they are now. These
    // assignments must therefore stay below all the provider assignments.
    this.mainAppInjector =
        ApplicationMainMembersInjector.create(endpointsProvider, preferencesProvider);

    // The PopupActivity injector is the only injector that also receives gsonProvider.
    this.baseInjector =
        PopupActivity_MembersInjector.create(endpointsProvider, preferencesProvider, gsonProvider);

    this.digestInjector =
        DigestViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.loginInjector =
        LoginViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    // PasswordViewModel receives only the endpoints, not preferences, unlike LoginViewModel just
    // above.
    this.loginPresenterInjector =
        PasswordViewModelInjector.create(endpointsProvider);

    this.signupInjector =
        SignUpViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.personaInjector =
        PersonaViewModel_MembersInjector.create(
            endpointsProvider);

    this.addCompanyInjector =
        CompanyViewModelInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardActivityInjector =
        DashboardMembersInjector.create(endpointsProvider, preferencesProvider);

    // CompaniesViewModel is stored under dashboardHeaderPresenterInjector and used by
    // injectCompaniesViewModel.
    this.dashboardHeaderPresenterInjector =
        CompaniesViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardFragmentPresenterInjector =
        IndustryViewModelInjector.create(endpointsProvider);

    this.dashboardListInjector =
        MoreViewModelInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardPanelInjector =
        FiltersViewModelInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardPanelPresenterInjector =
        SectionViewModelInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardModelInjector =
        SummaryViewModelInjector.create(endpointsProvider);

    this.dashboardChartInjector =
        CompanyStatsViewModelInjector.create(endpointsProvider);

    // LoadingViewModel is wired with EndpointsMembersInjector from the company package and is
    // reached through injectDashboardEvent.
    this.dashboardEventInjector =
        EndpointsMembersInjector.create(endpointsProvider);

    this.dashboardStateInjector =
        CompanyInfoViewModelInjector.create(endpointsProvider);

    this.dashboardRowInjector =
        CompanyAlertViewModelInjector.create(endpointsProvider);

    // Stored as the AnnualChartAdapter injector even though it is created with
    // ListViewModelInjector. injectDashboardTile uses it.
    this.dashboardItemInjector =
        ListViewModelInjector.create(endpointsProvider);

    this.dashboardCardInjector =
        StoriesViewModelMembersInjector.create(endpointsProvider, preferencesProvider);

    this.dashboardTileInjector =
        GroupViewModel_MembersInjector.create(endpointsProvider);

    // AlertFilterViewModel's injector. The other injectAlertFilter overload uses feedbackInjector
    // instead.
    this.dashboardHeaderInjector =
        AlertFilterInjector.create(endpointsProvider);

    this.dashboardFragmentInjector =
        IndustryViewModel_MembersInjector.create(endpointsProvider);

    this.dashboardHomeInjector =
        CompanyAddInjector.create(endpointsProvider);

    this.searchInjector =
        SearchViewModelMembersInjector.create(
            endpointsProvider);

    // This is for the profile package's ShareViewModel. The share package's ShareViewModel gets
    // shareInjector a few lines below.
    this.mainScreenInjector =
        ShareViewModelInjector.create(
            endpointsProvider);

    this.sessionInjector =
        ProfileViewModelInjector.create(endpointsProvider);

    this.notificationInjector =
        ExecutiveInfoViewModel_MembersInjector.create(endpointsProvider);

    // ExecutiveInfoViewModel2 uses a separate injector class,
    // ExecutiveInfoViewModel_MembersInjector2. notificationInjector serves the first
    // ExecutiveInfoViewModel.
    this.profileInjector =
        ExecutiveInfoViewModel_MembersInjector2.create(endpointsProvider);

    this.settingsInjector =
        ProfileViewModel_MembersInjector.create(endpointsProvider);

    this.accountSettingsInjector =
        AccountSettingsInjector.create(endpointsProvider, preferencesProvider);

    this.authInjector =
        AuthViewModelInjector.create(endpointsProvider, preferencesProvider);

    this.shareInjector =
        ShareViewModel_MembersInjector.create(endpointsProvider);

    this.webInjector =
        EndpointsInjector.create(endpointsProvider);

    this.dashboardWidgetInjector =
        DashboardViewModel_Factory.create(endpointsProvider, preferencesProvider);

    this.tutorialInjector =
        TutorialViewModel_MembersInjector.create(endpointsProvider);

    this.inviteInjector =
        ArticleViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    this.teamInjector =
        NoteViewModel_MembersInjector.create(endpointsProvider);

    // The notes package's SearchViewModel. The search package's SearchViewModel uses
    // searchInjector above.
    this.notesSearchInjector =
        SearchViewModel_MembersInjector.create(endpointsProvider);

    // The alertfilter package's SearchViewModel is wired with AlertsViewModel_MembersInjector.
    this.feedbackInjector =
        AlertsViewModel_MembersInjector.create(endpointsProvider);

    // CompanyDetailViewModel2 uses CompanyDetailViewModelInjector. The first
    // CompanyDetailViewModel uses CompanyDetailInjector, assigned last. The similar names are easy
    // to swap when editing.
    this.onboardingInjector =
        CompanyDetailViewModelInjector.create(endpointsProvider);

    this.emailVerifyInjector =
        EmailVerifyViewModel_Factory.create(endpointsProvider, preferencesProvider);

    this.salesforceSyncInjector =
        SalesforceSyncViewModelMembersInjector.create(
            endpointsProvider, preferencesProvider);

    this.profileBundlesInjector =
        PlanViewModelMembersInjector.create(endpointsProvider, preferencesProvider);

    this.usageInjector =
        UsageViewModel_MembersInjector.create(endpointsProvider, preferencesProvider);

    // This is the last assignment. It must still follow endpointsProvider, like every injector.
    this.dashboardAdapterInjector =
        CompanyDetailInjector.create(endpointsProvider);
  }

  /**
   * Forwards GroupViewModel to dashboardTileInjector. The method body and the field name come from
   * different parts of the interface's naming.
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
  public void injectExecutiveInfoViewModel2(ExecutiveInfoViewModel2 executiveInfoViewModel2) {
    profileInjector.injectMembers(executiveInfoViewModel2);
  }

  @Override
  public void injectSummaryViewModel(SummaryViewModel summaryViewModel) {
    dashboardModelInjector.injectMembers(summaryViewModel);
  }

  /**
   * CompanyDetailViewModel goes to dashboardAdapterInjector, the CompanyDetailInjector-based one.
   */
  @Override
  public void injectCompanyDetail(CompanyDetailViewModel companyDetailViewModel) {
    dashboardAdapterInjector.injectMembers(companyDetailViewModel);
  }

  @Override
  public void injectArticleViewModel(ArticleViewModel articleViewModel) {
    inviteInjector.injectMembers(articleViewModel);
  }

  @Override
  public void injectCompanyAlertViewModel(CompanyAlertViewModel companyAlertViewModel) {
    dashboardRowInjector.injectMembers(companyAlertViewModel);
  }

  @Override
  public void injectCompanyAdd(CompanyAddViewModel companyAddViewModel) {
    dashboardHomeInjector.injectMembers(companyAddViewModel);
  }

  /**
   * Forwards only the notes package's SearchViewModel. Because the parameter is fully qualified,
   * it cannot be mixed up with the search package's type.
   */
  @Override
  public void injectSearchViewModel(com.elverel.app.ui.notes.SearchViewModel notesSearchViewModel) {
    notesSearchInjector.injectMembers(notesSearchViewModel);
  }

  @Override
  public void injectStoriesViewModel(StoriesViewModel storiesViewModel) {
    dashboardCardInjector.injectMembers(storiesViewModel);
  }

  @Override
  public void injectSalesforceSyncViewModel(SalesforceSyncViewModel salesforceSyncViewModel) {
    salesforceSyncInjector.injectMembers(salesforceSyncViewModel);
  }

  /**
   * One of the inject overloads. The compiler binds a call here only when the argument's static
   * type is IndustryViewModel2.
   */
  @Override
  public void inject(IndustryViewModel2 industryViewModel2) {
    dashboardFragmentInjector.injectMembers(industryViewModel2);
  }

  @Override
  public void inject(SearchViewModel searchViewModel) {
    searchInjector.injectMembers(searchViewModel);
  }

  @Override
  public void injectNoteViewModel(NoteViewModel noteViewModel) {
    teamInjector.injectMembers(noteViewModel);
  }

  @Override
  public void injectProfileViewModel(ProfileViewModel profileViewModel) {
    settingsInjector.injectMembers(profileViewModel);
  }

  @Override
  public void injectCompaniesViewModel(CompaniesViewModel companiesViewModel) {
    dashboardHeaderPresenterInjector.injectMembers(companiesViewModel);
  }

  /**
   * This overload receives the alertfilter package's SearchViewModel and hands it to
   * feedbackInjector. The injectAlertFilter above handles AlertFilterViewModel.
   */
  @Override
  public void injectAlertFilter(com.elverel.app.ui.alertfilter.SearchViewModel alertSearchViewModel) {
    feedbackInjector.injectMembers(alertSearchViewModel);
  }

  @Override
  public void inject(WebViewModel webViewModel) {
    webInjector.injectMembers(webViewModel);
  }

  @Override
  public void injectCompanyViewModel(CompanyViewModel companyViewModel) {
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

  /**
   * The tweets package's DashboardViewModel. Its injector was created with
   * DashboardViewModel_Factory together with the endpoints and preferences providers.
   */
  @Override
  public void injectDashboardWidget(com.elverel.app.ui.dashboard.tweets.DashboardViewModel dashboardWidgetViewModel) {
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

  /**
   * LoadingViewModel goes to the injector built by EndpointsMembersInjector.
   */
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

  /**
   * The profile package's ShareViewModel goes to mainScreenInjector, while injectShare handles the
   * share package's type.
   */
  @Override
  public void injectSettings(com.elverel.app.ui.profile.ShareViewModel settingsViewModel) {
    mainScreenInjector.injectMembers(settingsViewModel);
  }

  /**
   * CompanyDetailViewModel2 goes to onboardingInjector, not to the injector used by
   * injectCompanyDetail.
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

  /**
   * Sets the application's endpoints and preferences members from the shared memoized providers.
   */
  @Override
  public void injectMainApp(ApplicationMain applicationMain) {
    mainAppInjector.injectMembers(applicationMain);
  }

  @Override
  public void injectDashboardPanel(CompanyInfoViewModel companyInfoViewModel) {
    dashboardStateInjector.injectMembers(companyInfoViewModel);
  }

  /**
   * AnnualChartAdapter goes through dashboardItemInjector, which only receives the endpoints
   * provider.
   */
  @Override
  public void injectDashboardTile(AnnualChartAdapter annualChartAdapter) {
    dashboardItemInjector.injectMembers(annualChartAdapter);
  }

  @Override
  public void injectDigest(DigestViewModel digestViewModel) {
    digestInjector.injectMembers(digestViewModel);
  }

  /**
   * Sets endpoints, preferences and Gson on the PopupActivity, the only target given all three
   * providers.
   */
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

  /**
   * The drawer package's DashboardViewModel goes to dashboardListInjector, which was built with
   * MoreViewModelInjector.
   */
  @Override
  public void injectDashboardList(com.elverel.app.ui.dashboard.drawer.DashboardViewModel moreViewModel) {
    dashboardListInjector.injectMembers(moreViewModel);
  }

  @Override
  public void injectProfileBundles(PlanViewModel planViewModel) {
    profileBundlesInjector.injectMembers(planViewModel);
  }

  /**
   * The detail package's DashboardViewModel goes to dashboardPanelInjector, built with
   * FiltersViewModelInjector.
   */
  @Override
  public void injectDashboardPanelView(com.elverel.app.ui.dashboard.detail.DashboardViewModel dashboardPanelViewModel) {
    dashboardPanelInjector.injectMembers(dashboardPanelViewModel);
  }

  @Override
  public void inject(AccountSettingsViewModel accountSettingsViewModel) {
    accountSettingsInjector.injectMembers(accountSettingsViewModel);
  }

  /**
   * NewsViewModel goes to dashboardPanelPresenterInjector, built with SectionViewModelInjector and
   * given both endpoints and preferences.
   */
  @Override
  public void injectDashboardPanelPresenter(NewsViewModel newsViewModel) {
    dashboardPanelPresenterInjector.injectMembers(newsViewModel);
  }

  /**
   * Collects the two modules. Setters return this for chaining and may be called again, with the
   * last value kept.
   */
  public static final class Builder {
    private NetworkModule networkModule;
    private ApplicationModule applicationModule;

    /**
     * Private, so a Builder is obtained only through AppComponentImpl.builder().
     */
    private Builder() {}

    /**
     * Returns the interface type, so callers see only the inject methods. A Builder can be built
     * more than once, and each call gives a separate component with its own singletons.
     */
    public AppComponent build() {
      // Both modules are checked before anything is wired. The message names the missing class,
      // e.g. "com.elverel.app.di.module.NetworkModule must be set".
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException right away for a null module, so the failure shows
     * at the setter rather than at build.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = checkNotNull(networkModule);
      return this;
    }

    /**
     * Same null check as networkModule. The application module feeds both the cache and the
     * preferences providers.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = checkNotNull(applicationModule);
      return this;
    }
  }
}
