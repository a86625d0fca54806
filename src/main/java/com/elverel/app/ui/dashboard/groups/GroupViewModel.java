/*
 * Backs the groups dashboard screen. Each public method reads the stored user's username and
 * token, asks a repository for a LiveData request, and observes it on the supplied lifecycle
 * owner. Loading, Success and Error states are turned into the shared loading flag and calls on
 * the navigator. A Success only counts as done when the response status equals the string "True";
 * otherwise the server message, if any, is shown. The constructor must inject apiService before it
 * builds both repositories, and requestGroupData chooses which of the two list requests to send.
 */
package com.elverel.app.ui.dashboard.groups;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.MyNetworkResponse;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.util.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class GroupViewModel extends AndroidViewModel {

/**
 * Filled through the app component inside the constructor; it stays null when that component is
 * missing.
 */
@Inject
public API.Endpoints apiService;

/**
 * Receives every result and every user-facing message produced by the observers below.
 */
private final DashboardItemView navigator;
/**
 * Every observer is registered against this owner, so results arrive only while it is active, and
 * LiveData drops the observers when the owner is destroyed.
 */
@NonNull
private LifecycleOwner lifecycleOwner;
private UserRepository userRepository;
private ApiRepository groupRepository;
/**
 * Holds only the most recent group list request; each loadGroups call replaces it and registers
 * one more observer.
 */
private LiveData<Resource<MyNetworkResponse>> responseObservable;

/**
 * One flag shared by every request: Loading sets it, and Success or Error clears it. When requests
 * overlap, whichever reported last decides the value.
 */
private final ObservableBoolean loadingState = new ObservableBoolean(false);
private ObservableBoolean refreshState = new ObservableBoolean(false);


public GroupViewModel(@NonNull Application application, DashboardItemView navigator,
                      @NonNull LifecycleOwner owner) {
    super(application);
    this.navigator = navigator;

    // The cast requires the application to be an ApplicationMain; any other Application throws
    // ClassCastException here.
    ApplicationMain app = (ApplicationMain) application;
    AppComponent component = app.getApiComponent();
    // Without a component, injection is skipped and both repositories below are built with a null
    // apiService.
    if (component != null) {
        component.injectDashboardHeader(this);
    }
    // Must run after injection, because each repository is handed whatever apiService holds at
    // this moment.
    userRepository = new UserRepository(apiService, (ApplicationMain) getApplication());
    groupRepository = new ApiRepository(apiService, (ApplicationMain) getApplication());
    this.lifecycleOwner = owner;
}

/**
 * Requests the group list and hands a response whose status is "True" to onGroupsLoaded; the state
 * argument is not used by this request.
 */
private void loadGroups(String updates, String page, String pushTokenId, int state) {
    String username = "", token = "";
    // With no local user, get(0) on the empty list throws, the catch only logs it, and the request
    // goes out with empty username and token. The other methods use the same fallback.
    try {
        username = userRepository.getUserLocal().get(0).getUsername();
        token = userRepository.getUserLocal().get(0).getToken();
    } catch (Exception e) {
        e.printStackTrace();
    }


    responseObservable = groupRepository.fetchUserGroupsData(pushTokenId,
            username, token, updates, page);

    responseObservable.observe(lifecycleOwner, new Observer<Resource<MyNetworkResponse>>() {
        @Override
        public void onChanged(Resource<MyNetworkResponse> resource) {
            if (resource != null) {
                if (resource instanceof Resource.Success) {
                    getLoadingState().set(false);
                    // The comparison is case-sensitive, and a null body or null status fails it;
                    // for example, a status of "true" shows the server message instead of loading
                    // the groups.
                    if ("True".equals(resource.getData() != null ? resource.getData().getStatus() : null)) {
                        navigator.onGroupsLoaded(resource.getData());
                    } else {
                        if (resource.getData() != null) {
                            String message = resource.getData().getMessage();
                            if (message != null)
                                navigator.showMessage(message,MessageType.TYPE_TOAST);
                        }
                    }
                } else if (resource instanceof Resource.Loading) {
                    getLoadingState().set(true);
                } else if (resource instanceof Resource.Error) {
                    getLoadingState().set(false);
                    // Any server detail in the error is ignored and a fixed toast is shown
                    // instead.
                    navigator.showMessage("Something went wrong",MessageType.TYPE_TOAST);
                }
            }
        }
    });
}

/**
 * Same flow as loadGroups but sent through searchGroupMembers; a "True" status also goes to
 * onGroupsLoaded, and a failed one shows the server message as a toast.
 */
private void sendGroupUpdate(String updates, @NonNull String groups, String message, String page,
                             String pushId, String createDate, String contactAvatar, int instanceId) {

    String username = "", token = "";
    try {
        username = userRepository.getUserLocal().get(0).getUsername();
        token = userRepository.getUserLocal().get(0).getToken();
    } catch (Exception e) {
        e.printStackTrace();
    }
    LiveData<Resource<MyNetworkResponse>> repository = groupRepository.searchGroupMembers
            (updates, groups, message, page, username,
                    token, pushId, createDate, contactAvatar, instanceId);

    repository.observe(lifecycleOwner, new Observer<Resource<MyNetworkResponse>>() {
        @Override
        public void onChanged(Resource<MyNetworkResponse> resource) {
            if (resource != null) {
                if (resource instanceof Resource.Loading) {
                    getLoadingState().set(true);
                } else if (resource instanceof Resource.Success) {
                    getLoadingState().set(false);
                    if ("True".equals(resource.getData() != null ? resource.getData().getStatus() : null)) {
                        navigator.onGroupsLoaded(resource.getData());
                    } else {
                        if (resource.getData() != null) {
                            String message = resource.getData().getMessage();
                            if (message != null)
                                navigator.showMessage(message,MessageType.TYPE_TOAST);
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    getLoadingState().set(false);
                    navigator.showMessage("Something went wrong",MessageType.TYPE_TOAST);
                }
            }
        }
    });
}

/**
 * Sends the people to add and the deleteIds for groupId. On success it calls onGroupMembersUpdated
 * and shows the server message as a snackbar; a failed status shows it as a toast instead.
 */
public void updateGroupPeople(@NonNull String groupId, @NonNull List<? extends HashMap<String, String>> peopleList,
                              @NonNull String deleteIds, @NonNull String groupName) {

    String username = "";
    String token = "";
    try {
        username = userRepository.getUserLocal().get(0).getUsername();
        token = userRepository.getUserLocal().get(0).getToken();
    } catch (Exception e) {
        e.printStackTrace();
    }

    LiveData<Resource<ApiResponse>> repository = groupRepository.addGroupMembers
            (groupId, peopleList, deleteIds, username, token, groupName);

    repository.observe(lifecycleOwner, new Observer<Resource<ApiResponse>>() {
        @Override
        public void onChanged(Resource<ApiResponse> resource) {
            if (resource != null) {
                if (resource instanceof Resource.Loading) {
                    getLoadingState().set(true);
                } else if (resource instanceof Resource.Success) {
                    getLoadingState().set(false);
                    if ("True".equals(resource.getData() != null ? resource.getData().getStatus() : null)) {
                        navigator.onGroupMembersUpdated(resource.getData());
                        // getData() cannot be null here, because the "True" check above already
                        // dereferenced it successfully.
                        String message = resource.getData().getMessage();
                        if (message != null)
                            navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                    } else {
                        if (resource.getData() != null) {
                            String message = resource.getData().getMessage();
                            if (message != null)
                                navigator.showMessage(message,MessageType.TYPE_TOAST);
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    getLoadingState().set(false);
                    navigator.showMessage("Something went wrong",MessageType.TYPE_TOAST);
                }
            }
        }
    });
}

/**
 * The operation code picks the success handling. "d" calls onGroupRemoved and offers an "Undo"
 * action, while "c" and "i" call onGroupUpdated and show the message. Any other code only clears
 * the loading flag. A failed status in all three cases shows the server message as a snackbar.
 */
public void performGroupOperation(@NonNull String groupId, @NonNull String groupName, @NonNull String operation,
                                  @NonNull List<? extends HashMap<String, String>> peopleList, boolean isOneToOneGroup) {

    String username = "";
    String token = "";

    try {
        username = userRepository.getUserLocal().get(0).getUsername();
        token = userRepository.getUserLocal().get(0).getToken();
    } catch (Exception e) {
        e.printStackTrace();
    }

    LiveData<Resource<ApiResponse>> repository = groupRepository.applyGroupOperation(groupId, groupName, operation, peopleList,
            token, username, isOneToOneGroup);

    repository.observe(lifecycleOwner, new Observer<Resource<ApiResponse>>() {
        @Override
        public void onChanged(Resource<ApiResponse> resource) {
            if (resource != null) {
                if (resource instanceof Resource.Loading) {
                    getLoadingState().set(true);
                } else if (resource instanceof Resource.Success) {
                    getLoadingState().set(false);
                    String message = "";
                    // Example: operation "d" with status "True" calls onGroupRemoved and then
                    // shows the message with an "Undo" action; with status "False" it only shows
                    // the message.
                    if ("d".equals(operation)) {
                        if (!"True".equals(resource.getData() != null ? resource.getData().getStatus() : null)) {
                            message = resource.getData() != null ? resource.getData().getMessage() : null;
                            if (message != null) {
                                navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                            }
                        } else {
                            navigator.onGroupRemoved(resource.getData());
                            String undoMessage = resource.getData().getMessage();
                            if (undoMessage != null) {
                                // The "Undo" label is passed to the navigator, which decides what
                                // the action does when tapped.
                                navigator.showActionMessage(undoMessage, "Undo",MessageType.TYPE_SNACKBAR);
                            }
                        }
                    } else if ("c".equals(operation)) {
                        if (!"True".equals(resource.getData() != null ? resource.getData().getStatus() : null)) {
                            message = resource.getData() != null ? resource.getData().getMessage() : null;
                            if (message != null) {
                                navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                            }
                        } else {
                            navigator.onGroupUpdated(resource.getData());
                            message = resource.getData().getMessage();
                            if (message != null) {
                                navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                            }
                        }
                    } else if ("i".equals(operation)) {
                        if (!"True".equals(resource.getData() != null ? resource.getData().getStatus() : null)) {
                            message = resource.getData() != null ? resource.getData().getMessage() : null;
                            if (message != null) {
                                navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                            }
                        } else {
                            navigator.onGroupUpdated(resource.getData());
                            message = resource.getData().getMessage();
                            if (message != null) {
                                navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                            }
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    getLoadingState().set(false);
                    navigator.showMessage("Something went wrong",MessageType.TYPE_TOAST);
                }
            }
        }
    });
}

/**
 * Records the event twice: locally through AnalyticsEvents, and on the server through logAnalytics
 * with the stored user's credentials.
 */
public void logEvent(@NonNull String event, @NonNull Map<String, String> params) {
    String username = "";
    String token = "";
    try {
        username = userRepository.getUserLocal().get(0).getUsername();
        token = userRepository.getUserLocal().get(0).getToken();
    } catch (Exception e) {
        e.printStackTrace();
    }

    AnalyticsEvents.INSTANCE.logEventWithParams(event, params);
    // The cast needs params to be a HashMap at runtime; any other Map type throws
    // ClassCastException after the local event has already been recorded.
    groupRepository.logAnalytics(username, token, event, (HashMap<String, String>) params);
}

/**
 * The shorter forms default page to "1", groupName to "All", instanceId to 1 and query and filter
 * to "".
 */
public void requestGroupData(@NonNull String groupId, @NonNull String groups, @NonNull String updates) {
    requestGroupData(groupId, groups, updates, "1");
}

public void requestGroupData(@NonNull String groupId, @NonNull String groups, @NonNull String updates,
                             @NonNull String page) {
    requestGroupData(groupId, groups, updates, page, "All");
}

public void requestGroupData(@NonNull String groupId, @NonNull String groups, @NonNull String updates,
                             @NonNull String page, @NonNull String groupName) {
    requestGroupData(groupId, groups, updates, page, groupName, 1);
}

public void requestGroupData(@NonNull String groupId, @NonNull String groups, @NonNull String updates,
                             @NonNull String page, @NonNull String groupName, int instanceId) {
    requestGroupData(groupId, groups, updates, page, groupName, instanceId, "", "");
}

public void requestGroupData(@NonNull String groupId, @NonNull String groups,
                             @NonNull String updates, @NonNull String page, @NonNull String groupName,
                             int instanceId, @NonNull String query, @NonNull String filter) {
    // Without query and filter, the plain group list is loaded unless a group or updates are requested
    if (query.length() == 0 && filter.length() == 0) {
        // && binds tighter than ||, so this reads as "groupId is neither empty nor "0"" or
        // "updates is "1"". Example: groupId "0", updates "0" and groups "1" loads the plain list,
        // while groupId "12" sends the update request whatever groups holds. If no branch matches,
        // no request is made.
        if (!"".equals(groupId) && !"0".equals(groupId) || "1".equals(updates)) {
            sendGroupUpdate(groupId, query, groups, updates, page, groupName, filter, instanceId);
        } else if ("1".equals(groups)) {
            loadGroups("", page, groupName, instanceId);
        }
    } else {
        // A non-empty query or filter always takes the update request, whatever groupId and
        // updates are.
        sendGroupUpdate(groupId, query, groups, updates, page, groupName, filter, instanceId);
    }
}

/**
 * Returns the same instance every time, so data bindings keep seeing later set() calls.
 */
public ObservableBoolean getLoadingState() {
    return loadingState;
}

public ObservableBoolean getRefreshState() {
    return refreshState;
}

/**
 * Sends groupId and groupName through renameGroup. On a "True" status it shows the message and
 * passes the response's group name to onItemsLoaded. Unlike the other handlers, its Success branch
 * clears the loading flag only after the navigator calls.
 */
public void removeGroup(@NonNull String groupId, @NonNull String groupName) {
    String username = "";
    String token = "";

    try {
        username = userRepository.getUserLocal().get(0).getUsername();
        token = userRepository.getUserLocal().get(0).getToken();
    } catch (Exception e) {
        e.printStackTrace();
    }
    LiveData<Resource<ApiResponse>> repository = groupRepository.renameGroup(groupId, groupName, username, token);

    repository.observe(lifecycleOwner, new Observer<Resource<ApiResponse>>() {
        @Override
        public void onChanged(Resource<ApiResponse> resource) {
            if (resource != null) {
                if (resource instanceof Resource.Loading) {
                    getLoadingState().set(true);
                } else if (resource instanceof Resource.Success) {
                    String message = "";
                    if ("True".equals(resource.getData() != null ? resource.getData().getStatus() : null)) {
                        message = resource.getData().getMessage();
                        if (message != null) {
                            navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                        }
                        // The navigator gets the group name from the response body, not the
                        // groupName argument; a null message above does not stop this call.
                        navigator.onItemsLoaded(resource.getData().getGroupName());
                    }
                    else {
                        message = resource.getData() != null ? resource.getData().getMessage() : null;
                        if (message != null) {
                            navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                        }
                    }
                    // Runs for both status outcomes, so the flag clears even when the server
                    // rejects the request.
                    getLoadingState().set(false);
                } else if (resource instanceof Resource.Error) {
                    getLoadingState().set(false);
                    navigator.showMessage("Something went wrong",MessageType.TYPE_TOAST);
                }
            }
        }
    });
}

/**
 * Sends the undo value for groupId through undoGroupUpdate. On success it calls onUndoCompleted
 * without showing the server message. Unlike the other methods, its Error case appears as a
 * snackbar rather than a toast.
 */
public void undoGroupDelete(@NonNull String groupId, @NonNull String undo,
                            @NonNull String groupName) {
    String username = "";
    String token = "";
    try {
        username = userRepository.getUserLocal().get(0).getUsername();
        token = userRepository.getUserLocal().get(0).getToken();
    } catch (Exception e) {
        e.printStackTrace();
    }
    LiveData<Resource<ApiResponse>> repository = groupRepository.undoGroupUpdate(groupId, undo, username,
            token, groupName);

    repository.observe(lifecycleOwner, new Observer<Resource<ApiResponse>>() {
        @Override
        public void onChanged(Resource<ApiResponse> resource) {
            if (resource != null) {
                if (resource instanceof Resource.Loading) {
                    getLoadingState().set(true);
                } else if (resource instanceof Resource.Success) {
                    getLoadingState().set(false);
                    if ("True".equals(resource.getData() != null ? resource.getData().getStatus() : null)) {
                        navigator.onUndoCompleted(resource.getData());
                    } else {
                        if (resource.getData() != null) {
                            String message = resource.getData().getMessage();
                            if (message != null) {
                                navigator.showMessage(message,MessageType.TYPE_SNACKBAR);
                            }
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    getLoadingState().set(false);
                    navigator.showMessage("Something went wrong",MessageType.TYPE_SNACKBAR);
                }
            }
        }
    });
}
}
