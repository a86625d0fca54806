/*
 * Backs the search screen: each public action reads the stored user's username and token, asks a
 * repository for a LiveData of the server reply, and attaches an observer tied to the lifecycle
 * owner passed in at construction. The observers compare the reply's status or message text with
 * fixed strings, then update the item and adapter, forward the reply to the MessageDisplay, or
 * show a toast. Two ObservableBoolean flags, loading and loadingMore, are raised by most requests
 * before observing and cleared in their callbacks so bound views can show progress. Every method
 * that reads the stored user, except trackEvent, throws when no user is stored.
 */
package com.elverel.app.ui.search;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.SearchCompany;
import com.elverel.app.model.SearchIndustry;
import com.elverel.app.model.SearchLinkedInResponse;
import com.elverel.app.model.SearchPerson;
import com.elverel.app.model.SearchResponse;
import com.elverel.app.model.SearchTweet;
import com.elverel.app.model.User;
import com.elverel.app.model.UserFeedResponse;
import com.elverel.app.auth.AlertsCategoryRepository;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.CompanyRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.BindingListAdapter;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.dashboard.groupcreate.MyNetworkFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the latest LiveData of each request kind in a field that is replaced on every call;
 * earlier observers are not removed and stay attached until the owner's lifecycle is destroyed, so
 * a later value from an old LiveData would still run its callback.
 */
public final class SearchViewModel extends AndroidViewModel {
    private LiveData<SearchResponse> searchResult;
    private LiveData<ApiResponse> addResult;
    private LiveData<SearchLinkedInResponse> linkedInResult;
    private LiveData<UserFeedResponse> newsResult;
    private LiveData<ApiResponse> addCompanyResult;


    /**
     * Filled by the members injector inside the constructor; it must be set before the
     * repositories are built, since each receives this reference at construction.
     */
    @Inject
    public API.Endpoints endpoints;
    private UserRepository userRepository;
    private CompanyRepository companyRepository;
    private ApiRepository searchRepository;
    /**
     * Raised only for requests that fetch a further page (loadNews with pagination, loadMoreSearch
     * with isLoadMore); first loads and add actions use loading instead.
     */
    private final ObservableBoolean loadingMore;

    public final ObservableBoolean getLoadingMore() {
        return this.loadingMore;
    }

    /**
     * Every observer is bound to this owner, so replies are delivered only while it is at least
     * started.
     */
    private LifecycleOwner lifecycleOwner;
    private final ObservableBoolean loading;

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    /**
     * True when the local user list holds at least one entry; the request methods below read
     * element 0 of that list and throw when it is empty, so callers can check this first.
     */
    public final boolean hasSession() {
        return !this.userRepository.getUserLocal().isEmpty();
    }


    private final MessageDisplay navigator;

    public SearchViewModel(@NotNull Application application, @NotNull MessageDisplay navigator, @NotNull LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        this.loading = new ObservableBoolean(false);
        this.loadingMore = new ObservableBoolean(false);
        // If the application has no component, injection is skipped and endpoints stays null, so
        // the repositories below are built with a null endpoint set.
        AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
        if (appComponent != null) {
            appComponent.inject(this);
        }

        // Read only after inject so that all repositories are built with the same injected
        // endpoints.
        API.Endpoints endpoints1 = this.endpoints;
        this.userRepository =
                new UserRepository(endpoints1, (ApplicationMain) this.getApplication());
        this.companyRepository =
                new CompanyRepository(endpoints1, (ApplicationMain) this.getApplication());
        this.searchRepository =
                new ApiRepository(endpoints1, (ApplicationMain) this.getApplication());

        new AlertsCategoryRepository(endpoints1, (ApplicationMain) this.getApplication());
        this.lifecycleOwner = owner;
    }


    /**
     * Any exception, including the one from get(0) when no user is stored, is swallowed so
     * tracking never interrupts the caller; in that case neither the local analytics nor the
     * server log gets the event.
     */
    public final void trackEvent(@NotNull String event) {
        try {
            String user_token2 = ((User) this.userRepository.getUserLocal().get(0)).getToken();
            String user_id2 = ((User) this.userRepository.getUserLocal().get(0)).getUsername();
            AnalyticsEvents.INSTANCE.logEvent(event);
            this.searchRepository.logEvent(user_id2, user_token2, event);
        } catch (Exception ignored) {

        }
    }

    /**
     * Unlike trackEvent there is no try block, so a missing user throws to the caller. params is
     * cast to HashMap only for the server call, so any other Map type is logged locally first and
     * then fails with ClassCastException.
     */
    public final void trackEventWithParams(@NotNull String event, @NotNull Map<String, String> params) {
        String user_token2 = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String user_id2 = ((User) this.userRepository.getUserLocal().get(0)).getUsername();
        AnalyticsEvents.INSTANCE.logEventWithParams(event, params);
        this.searchRepository.logAnalytics(user_id2, user_token2, event, (HashMap<String, String>) params);
    }

    public final void addCompany(@NotNull final SearchCompany company,
                                 final SearchAdapter searchAdapter, final BindingListAdapter<Object> bindingListAdapter,
                                 @NotNull final PopupActivity activity) {
        String user_token;
        String user_id;

        user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        this.addCompanyResult =
                this.companyRepository.addCompany(user_id, user_token, company.getSymbol(), company.getName(),
                        "False");
        // Set before observe, because observe can deliver an already-held value at once; setting
        // it afterwards could leave the flag stuck on true.
        this.loading.set(true);
        this.addCompanyResult.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(@Nullable ApiResponse response) {
                if (response != null) {
                    // Only a status equal to "success" is handled here; any other status shows the
                    // server message as a toast.
                    if (Intrinsics.areEqual(response.getStatus(), "success")) {
                        // Case-sensitive matches. A success whose message contains neither phrase
                        // opens the insight popup with the reply's popup fields and leaves the
                        // company unflagged; for example "Already added to user list" takes the
                        // else branch and marks the company added.
                        if (!kotlin.text.StringsKt.contains(response.getMessage(), "Creating relation with user", false) &&
                                !kotlin.text.StringsKt.contains(response.getMessage(), "Already added to user", false)) {
                            activity.showInsightPopup(response.getPopupText(),
                                    response.getShowPlanPopup(), response.getContactUsEmail(), true,
                                    response.getPopupHtml(), response.getCallToAction());
                        } else {
                            company.setFlag("True");
                            // Both adapters are optional; the search adapter drops its Companies
                            // rows while the plain list adapter only redraws.
                            if (searchAdapter != null) {
                                searchAdapter.removeItemsOfType("Companies");
                            }

                            if (bindingListAdapter != null) {
                                bindingListAdapter.notifyDataSetChanged();
                            }

                            SearchViewModel.this.navigator.showMessage("Company Added Successfully!",
                                    MessageType.TYPE_TOAST);
                        }
                    } else {
                        SearchViewModel.this.navigator.showMessage(response.getMessage(),
                                MessageType.TYPE_TOAST);
                    }
                }

                // Runs for every emission, so a null reply also ends the progress state.
                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * failed is sent as "yes" or "no". pagination picks which progress flag is raised, while the
     * callback clears both, so either call style ends with neither flag set.
     */
    public final void loadNews(@NotNull String page, @NotNull String query, boolean failed, boolean pagination) {
        String user_token;
        String user_id;
        user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        this.newsResult = this.searchRepository.fetchFeedNews(user_id, user_token, page, query,
                failed ? "yes" : "no");
        if (pagination) {
            this.loadingMore.set(true);
        } else {
            this.loading.set(true);
        }

        this.newsResult.observe(this.lifecycleOwner, new Observer<UserFeedResponse>() {
            @Override
            public final void onChanged(@Nullable UserFeedResponse response) {
                if (response != null) {
                    // Only the exact message "Search Content" is handed to onEvent; anything else
                    // is toasted and onEvent is not called, unlike in loadMoreSearch.
                    if (Intrinsics.areEqual(response.getMessage(), "Search Content")) {
                        SearchViewModel.this.navigator.onEvent(response);
                    } else {
                        SearchViewModel.this.navigator.showMessage(response.getMessage(),
                                MessageType.TYPE_TOAST);
                    }
                }

                SearchViewModel.this.getLoadingMore().set(false);
                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * Sends the same request as addIndustryWithTab; this variant flags the item and redraws a
     * plain list adapter instead of removing rows from the search adapter.
     */
    public final void addIndustry(@NotNull final SearchIndustry item, @NotNull final BindingListAdapter<Object> adapter) {
        String user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        this.addResult = this.searchRepository.addIndustries(user_id, user_token, item.getIndustryId(), item.getName());
        this.loading.set(true);
        this.addResult.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(@Nullable ApiResponse response) {
                if (response != null) {
                    // Success is recognised only by this case-sensitive substring of the message,
                    // not by the status field.
                    if (kotlin.text.StringsKt.contains(response.getMessage(), "relation establised", false)) {
                        item.setFlag("True");
                        adapter.notifyDataSetChanged();
                        SearchViewModel.this.navigator.showMessage("Industry Added Successfully!",
                                MessageType.TYPE_TOAST);
                    } else {
                        SearchViewModel.this.navigator.showMessage(response.getMessage(),
                                MessageType.TYPE_TOAST);
                    }
                }

                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    public final void addIndustryWithTab(@NotNull final SearchIndustry item, @Nullable final SearchAdapter adapter) {
        String user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        this.addResult = this.searchRepository.addIndustries(user_id, user_token, item.getIndustryId(), item.getName());
        this.loading.set(true);
        this.addResult.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(@Nullable ApiResponse response) {
                if (response != null) {
                    if (kotlin.text.StringsKt.contains(response.getMessage(), "relation establised", false)) {
                        item.setFlag("True");
                        if (adapter != null) {
                            // Removes the Industries rows from the search adapter; a null adapter
                            // skips the refresh but the item is still flagged.
                            adapter.removeItemsOfType("Industries");
                        }

                        SearchViewModel.this.navigator.showMessage("Industry Added Successfully!",
                                MessageType.TYPE_TOAST);
                    } else {
                        SearchViewModel.this.navigator.showMessage(response.getMessage(),
                                MessageType.TYPE_TOAST);
                    }
                }

                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * Adds the person to the group currently selected in MyNetworkFragment, read from its
     * companion at call time, so a group must already be selected. The single member entry holds
     * type, the name as query and the person id as entity_id.
     */
    public final void saveBuyer(@NotNull final SearchPerson item, @Nullable final ExecutiveSearchAdapter adapter,
                                @NotNull String type) {
        String user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        Map<String, String> map = new HashMap();
        map.put("type", type);
        map.put("query", item.getName());
        map.put("entity_id", item.getPersonId());
        List<Map<String, String>> list = new ArrayList();
        list.add(map);

        this.addResult =
                this.searchRepository.addGroupMember(MyNetworkFragment.Companion.getSelectedGroupId(), list, item.getPersonId(), user_id,
                        user_token, MyNetworkFragment.Companion.getSelectedGroupName());
        this.loading.set(true);
        this.addResult.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(@Nullable ApiResponse response) {
                if (response != null) {
                    // Success here is status "True", not "success"; any other status shows nothing
                    // and only clears loading.
                    if (Intrinsics.areEqual(response.getStatus(), "True")) {
                        item.setExecSubscribed(true);
                        // This overload carries the server message along with the fixed text.
                        SearchViewModel.this.navigator.showMessage("Saved To Buyers", MessageType.TYPE_TOAST,
                                response.getMessage());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * id is sent as the request's own id argument, while the entry's entity_id comes from the
     * tweet's person id; the member type is always TWITTER.
     */
    public final void saveTwitterBuyer(@NotNull String id, @NotNull final SearchTweet item, @Nullable final SearchAdapter adapter) {
        String user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();


        Map<String, String> map = new HashMap();
        map.put("type", "TWITTER");
        map.put("query", item.getName());
        String personId = item.getPersonid();
        // Checked before any request or flag change, so a tweet without a person id fails with
        // NullPointerException and loading is left untouched.
        if (personId == null) {
            throw new NullPointerException();
        }

        map.put("entity_id", personId);
        List<Map<String, String>> list = new ArrayList();
        list.add(map);
        this.addResult =
                this.searchRepository.addGroupMember(MyNetworkFragment.Companion.getSelectedGroupId(), list, id, user_id, user_token,
                        MyNetworkFragment.Companion.getSelectedGroupName());
        this.loading.set(true);
        this.addResult.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(@Nullable ApiResponse response) {
                if (response != null) {
                    // A message containing "Unauthorized to add" is dropped without any toast;
                    // otherwise status "True" marks the tweet added and removes the Twitter
                    // Results rows, and any other status toasts the message.
                    if (!kotlin.text.StringsKt.contains(response.getMessage(), "Unauthorized to add", false)) {
                        if (Intrinsics.areEqual(response.getStatus(), "True")) {
                            SearchViewModel.this.navigator.showMessage("Saved To Buyers", MessageType.TYPE_TOAST,
                                    response.getMessage());
                            item.setAdded("True");
                            if (adapter != null) {
                                adapter.removeItemsOfType("Twitter Results");
                            }
                        } else {
                            SearchViewModel.this.navigator.showMessage(response.getMessage(),
                                    MessageType.TYPE_TOAST);
                        }
                    }
                }

                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * Builds the same single-entry list from raw values, using id both as entity_id and as the
     * request id. It never raises loading, yet its callback clears it, which also ends a progress
     * state set by another request.
     */
    public final void saveBuyerByIds(@NotNull String id, @NotNull String name, @NotNull String type) {
        String user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        Map<String, String> map = new HashMap();
        map.put("type", type);
        map.put("query", name);
        map.put("entity_id", id);
        List<Map<String, String>> list = new ArrayList();
        list.add(map);
        this.addResult =
                this.searchRepository.addGroupMember(MyNetworkFragment.Companion.getSelectedGroupId(), list, id, user_id, user_token,
                        MyNetworkFragment.Companion.getSelectedGroupName());
        this.addResult.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(@Nullable ApiResponse response) {
                if (response != null) {
                    // Any status other than "True" is silent.
                    if (Intrinsics.areEqual(response.getStatus(), "True")) {
                        SearchViewModel.this.navigator.showMessage("Saved To Buyers", MessageType.TYPE_TOAST,
                                response.getMessage());
                    }
                }

                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * Clears loading even if onSearchResults throws, because that exception is caught and reported
     * as a toast inside the callback.
     */
    public final void searchByScreenName(@NotNull final String screenName, @NotNull final String query) {
        String user_token;
        String user_id;

        user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();
        user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        // Argument order is user id, token, screen name, query, unlike the token-first reads
        // elsewhere.
        this.searchResult = this.searchRepository.search(user_id, user_token, screenName, query);
        this.loading.set(true);
        this.searchResult.observe(this.lifecycleOwner, new Observer<SearchResponse>() {
            @Override
            public final void onChanged(@Nullable SearchResponse response) {
                if (response != null) {
                    if (Intrinsics.areEqual(response.getMessage(), "Search Content")) {
                        try {
                            // The query is passed along with the reply so the screen knows which
                            // search produced it.
                            SearchViewModel.this.navigator.showMessageWithPayload(query, response);
                        } catch (Exception e) {
                            SearchViewModel.this.navigator.showMessage("Could not display search results",
                                    MessageType.TYPE_TOAST);
                        }

                    } else {
                        SearchViewModel.this.navigator.showMessage(response.getMessage(),
                                MessageType.TYPE_TOAST);
                    }
                }
                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * Raises no progress flag. A reply whose message is not "Search Successful" is forwarded as
     * null, so the screen learns of a failed search through the same callback; a null reply is not
     * forwarded at all.
     */
    public final void searchLinkedIn(@NotNull String query) {
        String user_token;
        String user_id;
        user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();
        this.linkedInResult = this.searchRepository.searchLinkedIn(user_id, user_token, query);
        this.linkedInResult.observe(this.lifecycleOwner, new Observer<SearchLinkedInResponse>() {
            @Override
            public final void onChanged(@Nullable SearchLinkedInResponse response) {
                if (response != null) {
                    if (Intrinsics.areEqual(response.getMessage(), "Search Successful")) {
                        SearchViewModel.this.navigator.showMessageObject(response);
                    } else {
                        SearchViewModel.this.navigator.showMessageObject((SearchLinkedInResponse) null);
                    }
                }

            }
        });
    }

    /**
     * offset is passed unchanged as a string to the paginated search; isLoadMore chooses the flag
     * the same way pagination does in loadNews.
     */
    public final void loadMoreSearch(@NotNull String type, @NotNull String query,
                                     @NotNull String offset, boolean isLoadMore) {
        String user_token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String user_id = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        this.searchResult = this.searchRepository.searchContentPaginated(user_id, user_token, type, query, offset);
        if (isLoadMore) {
            this.loadingMore.set(true);
        } else {
            this.loading.set(true);
        }

        this.searchResult.observe(this.lifecycleOwner, new Observer<SearchResponse>() {
            @Override
            public final void onChanged(@Nullable SearchResponse response) {
                if (response != null) {
                    if (Intrinsics.areEqual(response.getMessage(), "Search Content")) {
                        SearchViewModel.this.navigator.onEvent(response);
                    } else {
                        SearchViewModel.this.navigator.showMessage(response.getMessage(),
                                MessageType.TYPE_TOAST);
                        // A non-matching message is treated like a null reply, so the screen gets
                        // null in addition to the toast.
                        SearchViewModel.this.navigator.onEvent(null);
                    }
                } else {
                    // A failed or refused page reaches the screen as null, so it can ask again.
                    SearchViewModel.this.navigator.onEvent(null);
                }

                // Both flags are cleared whichever one was raised.
                SearchViewModel.this.getLoadingMore().set(false);
                SearchViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * Returns the navigator of the given instance, giving code outside the class access to the
     * private field.
     */
    public static final MessageDisplay access$getNavigator$p(SearchViewModel $this) {
        return $this.navigator;
    }
}
