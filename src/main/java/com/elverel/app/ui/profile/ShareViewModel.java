package com.elverel.app.ui.profile;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.onesignal.OneSignal;
import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Article;
import com.elverel.app.model.Article3;
import com.elverel.app.model.Note;
import com.elverel.app.model.PersonInfoResponse;
import com.elverel.app.model.RecentNetwork;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.dashboard.groupcreate.MyNetworkFragment;
import com.elverel.app.ui.share.ShareFragment;
import com.elverel.app.util.Logger;
import com.elverel.genpact.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;

/**
 * Backs the share, download and save actions on a profile. Each request takes its token and
 * username from the first locally stored user.
 */
public final class ShareViewModel extends AndroidViewModel {

    private LiveData<PersonInfoResponse> profileUpdateObservable;
    private final DialogNavigator navigator;
    private UserRepository profileRepository;
    public API.Endpoints apiService;
    private ApiRepository dataRepository;
    private LifecycleOwner lifecycleOwner;

    private LiveData<ApiResponse> addObservable;

    private final ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Injection has to run first because both repositories take apiService when they are built.
     * Without an app component they are given a null service.
     */
    public ShareViewModel(Application application, DialogNavigator navigator, LifecycleOwner owner) {
        super(application);
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectSettings(this);
        }
        this.navigator = navigator;
        profileRepository = new UserRepository(apiService, getApplication());
        dataRepository = new ApiRepository(apiService, getApplication());
        lifecycleOwner = owner;
        // makes sure the app's external "xiq" directory exists
        application.getExternalFilesDir("xiq");

    }


    /**
     * params must be a HashMap at runtime. Any other Map fails the cast with ClassCastException,
     * after the local analytics event has already been logged.
     */
    public void trackEvent(String event, Map<String,String> params) {

        String token=profileRepository.getUserLocal().get(0).getToken();
        String unique_id=profileRepository.getUserLocal().get(0).getUsername();

        AnalyticsEvents.INSTANCE.logEventWithParams(event,params);

        dataRepository.logAnalytics(unique_id,token,event, (HashMap<String, String>) params);
    }

    /**
     * Only the first article in the response is used. It is tagged as a video and given a note
     * tied to profileId before the whole response goes to the navigator.
     */
    public void shareVideo(Article3 video, String name, String profileId) {

        String token=profileRepository.getUserLocal().get(0).getToken();
        String username=profileRepository.getUserLocal().get(0).getUsername();

        dataRepository.fetchArticle(username,token, video.getArticleId()).observe(lifecycleOwner, response -> {
            if (response != null) {
                if (Intrinsics.areEqual(response.getStatus(), "success")) {
                    Article article = response.getArticle().get(0);
                    article.setArticleEntityName("Video");
                    article.setItemId(video.getArticleId());

                    Note note = new Note();
                    note.setNoteEntityImage(video.getOriginalImage());

                    note.setEntityName(article.getEntityName());

                    note.setNoteGroupName(name);

                    note.setNote(article.getDescription());

                    note.setNoteGroupType("Company");

                    // profileId serves as both the note's entity id and its group id.
                    note.setNoteEntityId(profileId);
                    note.setNoteGroupId(profileId);

                    article.setNote(note);

                    navigator.onEvent(response);



                } else {
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }

                // Cleared only when the response is non-null. This method never sets loading to
                // true itself.
                loading.set(false);
            }



        });
    }


    public void openShareScreen() {

        navigator.startActivityByName(Reflection.getOrCreateKotlinClass(ShareFragment.class).getSimpleName());

    }

    public void shareOnLinkedIn() {

        final DialogNavigator navigator = this.navigator;
        navigator.startActivityByName("LinkedIn");

    }

    // download_request defaults to "False"
    public void requestDownload(String profileId, String name) {
        requestDownload(profileId, name, "False");
    }

    /**
     * download_request is passed through to the request unchanged; the two-argument overload sends
     * "False".
     */
    public void requestDownload(String profileId, String name, String download_request) {

        String token=profileRepository.getUserLocal().get(0).getToken();
        String unique_id=profileRepository.getUserLocal().get(0).getUsername();

        LiveData<ApiResponse> downloadPdfObservable = dataRepository.fetchExecutivePdf(unique_id, token, profileId, name, getApplication().getString(R.string.one_signal_app_name), download_request);

        loading.set(true);

        // loading is cleared on every emission, including a null response.
        downloadPdfObservable.observe(lifecycleOwner, response -> {
            if (response != null) {
                if (Intrinsics.areEqual(response.getStatus(), "success")) {

                    final DialogNavigator navigator = this.navigator;
                    navigator.showDialog(response.getLink(), name, response.getPopupText(), response.getShowPlanPopup(), response.getContactUsEmail(),response.getPopupHtml());


                } else {
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }

            }
            loading.set(false);

        });
    }

    /**
     * silent keeps the loading flag off and is passed on to showResult.
     */
    public void saveProfileDetails(String profileId, String type, String name,boolean silent) {
        try {
            String token = profileRepository.getUserLocal().get(0).getToken();
            String username = profileRepository.getUserLocal().get(0).getUsername();

            profileUpdateObservable = dataRepository.fetchPersonInfo(username, token, profileId,type,name, getApplication().getString(R.string.one_signal_app_name));

            // Shows loading only for a non-silent save.
            loading.set(false  == silent);

            profileUpdateObservable.observe(lifecycleOwner, response -> {
                // Reset before the null check, so a null response still clears loading.
                loading.set(false);

                if (response != null) {
                    if (Intrinsics.areEqual(response.getStatus(), "success")) {
                        navigator.showResult(response,silent);
                    } else {
                        navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                    }

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Adds one member entry to the group whose id and name are held by
     * MyNetworkFragment.Companion. Failed responses show nothing.
     */
    public void saveToBuyers(String entityId, String query, String type) {

        String token=profileRepository.getUserLocal().get(0).getToken();
        String userName=profileRepository.getUserLocal().get(0).getUsername();
        Map<String, String> groupMemberMap = new HashMap<>();
        groupMemberMap.put("type", type);
        groupMemberMap.put("query", query);
        groupMemberMap.put("entity_id",  entityId);
        List<Map<String, String>> group_members_data = new ArrayList<>();
        group_members_data.add(groupMemberMap);

        addObservable =dataRepository.addGroupMember(MyNetworkFragment.Companion.getEntityId(), group_members_data, entityId,userName,token,MyNetworkFragment.Companion.getName());


        addObservable.observe(lifecycleOwner, response -> {

            if (response != null) {

                // This request reports success with status "True", not the "success" checked by
                // the other requests.
                if (Intrinsics.areEqual(response.getStatus(),"True")){
                    navigator.showMessage("Saved To Buyers",MessageType.TYPE_TOAST,response.getMessage());
                }

            }

        });
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    /**
     * id must parse as a long. Otherwise parseLong throws, the exception is caught below and
     * nothing is saved. Created and modified times share one timestamp.
     */
    public void saveMedia (String id,String name,String image,String type) {
        try {
            RecentNetwork myNetwork =new RecentNetwork();
            Date date =new Date();

            myNetwork.setNetworkId(Long.parseLong(id));
            myNetwork.setNetworkName(name);
            myNetwork.setNetworkType(type);
            myNetwork.setImage(image);
            myNetwork.setCreatedAt(date.getTime());
            myNetwork.setModifiedAt(date.getTime());
            profileRepository.saveRecentNetworks(CollectionsKt.listOf(myNetwork));
        }catch (Exception e) {

        }
    }


    public k.c.b.b.a createSocketOptions () {

        String token= profileRepository.getUserLocal().get(0).getToken();
        String userName= profileRepository.getUserLocal().get(0).getUsername();

        // The listener writes into this holder. The query uses whatever it holds when the string
        // is built, which stays "" if the listener has not run or got a null identifier.
        Ref.ObjectRef<String> identifierRef = new Ref.ObjectRef<>();
        identifierRef.element = "";
        OneSignal.idsAvailable(new SocketQueryIdentifierListener(identifierRef));


        k.c.b.b.a options = new k.c.b.b.a();
        options.z = true;
        options.r = true;
        // Example: username "u1", token "t1" and no identifier yet give
        // "username=u1&token=t1&identifier=&environment=STAGING".
        options.p = "username=" + userName + "&token=" + token + "&identifier=" + identifierRef.element+ "&environment=STAGING";

        // The logged query leaves out the token.
        Logger.INSTANCE.log("socketOptionsQuery", "query: username=" + userName + "&identifier=" + identifierRef.element + "&environment=STAGING");

        return options;
    }
    
    /**
     * The same fields as the socket query, with personid added, returned as JSON. identifier
     * follows the same rule as in createSocketOptions.
     */
    public JSONObject buildPersonJson (String personId) throws Exception {


            String token = profileRepository.getUserLocal().get(0).getToken();
            String userName = profileRepository.getUserLocal().get(0).getUsername();

            Ref.ObjectRef<String> identifierRef = new Ref.ObjectRef<>();
            identifierRef.element = "";
            OneSignal.idsAvailable(new PersonQueryIdentifierListener(identifierRef));

           Logger.INSTANCE.log("profileId","profileId: " + personId);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", userName);
        jsonObject.put("token", token);
        jsonObject.put("personid", personId);
        jsonObject.put("identifier", identifierRef.element);
        jsonObject.put("environment", "STAGING");

        return  jsonObject;
    }


}
