/*
 * Sends note delete, save and update requests for the locally stored user and reports each result
 * through a NoteNavigator2. The constructor injects apiService and then builds a UserRepository
 * for the session and an ApiRepository for note calls from it. Each request method reads token and
 * username from the first stored user, stores the returned LiveData in addObservable and sets
 * loading to true. It then observes the result with the owner passed in. On success the observer
 * shows a toast and sends the "die" event; in every case it clears loading.
 */
package com.elverel.app.ui.notes;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Note;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.ui.MessageType;
import com.elverel.app.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class NoteViewModel extends AndroidViewModel {

   /**
    * Filled by NoteViewModel_MembersInjector through the app component; it is public so the
    * injector can set it.
    */
   public API.Endpoints apiService;
   private final NoteNavigator2 navigator;
   private UserRepository sessionRepository;
   private LiveData<ApiResponse> addObservable;
   private final ObservableBoolean loading = new ObservableBoolean(false);
   private ApiRepository noteRepository;
   /**
    * Lifecycle every result observer is tied to; LiveData drops those observers once it is
    * destroyed.
    */
   private LifecycleOwner owner;

   public NoteViewModel(Application app, NoteNavigator2 navigator, LifecycleOwner owner) {
      super(app);
      Intrinsics.checkNotNullParameter(app, "application");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(owner, "owner");
      this.navigator = navigator;

      AppComponent appComponent = ((ApplicationMain)app).getApiComponent();
      // Injection must run before the repositories below are built, because they take apiService.
      // With no component, apiService stays null and both repositories get null.
      if(appComponent != null) appComponent.injectNoteViewModel(this);

      this.sessionRepository = new UserRepository(this.apiService, (ApplicationMain)this.getApplication());
      this.noteRepository = new ApiRepository(this.apiService, (ApplicationMain)this.getApplication());
      this.owner = owner;
   }

   /**
    * Static accessor the anonymous observers use to reach the navigator.
    */
   public static final NoteNavigator2 getNavigator(NoteViewModel viewModel) {
      return viewModel.navigator;
   }

   public final void logEvent(String event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Requires at least one locally stored user; the first one supplies both the token and the
      // username.
      String token = ((User)this.sessionRepository.getUserLocal().get(0)).getToken();
      String username = ((User)this.sessionRepository.getUserLocal().get(0)).getUsername();
      AnalyticsEvents.INSTANCE.logEvent(event);
      // The event goes both to the analytics tracker and to the server.
      this.noteRepository.logEvent(username, token, event);
   }

   public final void deleteNote(Note note) {
      Intrinsics.checkNotNullParameter(note, "note");
      String token = ((User)this.sessionRepository.getUserLocal().get(0)).getToken();
      String username = ((User)this.sessionRepository.getUserLocal().get(0)).getUsername();
      this.addObservable = this.noteRepository.deleteNote(username, token, note.getNoteId());
      this.loading.set(true);
      LiveData<ApiResponse> observable = this.addObservable;
      if(observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addObservable");
      }

      observable.observe(this.owner, new Observer<ApiResponse>() {
         @Override
         public final void onChanged(ApiResponse it) {
            // A null response only clears loading and shows no message.
            if(it != null) {
               if(Intrinsics.areEqual(it.getStatus(), "success")) {
                  NoteViewModel.getNavigator(NoteViewModel.this).showMessage("Note Deleted.", MessageType.TYPE_TOAST);
                  NoteViewModel.getNavigator(NoteViewModel.this).onEvent("die");
               } else {
                  NoteViewModel.getNavigator(NoteViewModel.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
               }
            }

            NoteViewModel.this.getLoading().set(false);
         }
      });
   }

   public final ObservableBoolean getLoading() {
      return this.loading;
   }

   public final void saveNote(Note note) {
      try {
         Intrinsics.checkNotNullParameter(note, "note");
         String token = ((User)this.sessionRepository.getUserLocal().get(0)).getToken();
         String username = ((User)this.sessionRepository.getUserLocal().get(0)).getUsername();
         // Request body shape: {"username": ..., "token": ..., "notes": [note]}, where note is the
         // Gson JSON form of the Note object.
         JSONObject json = new JSONObject();
         json.put("username", username);
         json.put("token", token);
         Gson gson = new Gson();
         String noteJsonString = gson.toJson(note);
         JSONArray notes = new JSONArray();
         notes.put(new JSONObject(noteJsonString));
         json.put("notes", notes);
         Logger.INSTANCE.log("notealertdate", note.getNoteAlertDate());
         ApiRepository repository = this.noteRepository;
         String noteText = note.getNote();
         String noteTags = note.getNoteTags();
         String jsonString = json.toString();
         Intrinsics.checkNotNullExpressionValue(jsonString, "json.toString()");
         // The note text and tags go as separate arguments as well as inside the JSON body.
         this.addObservable = repository.saveNote(token, username, noteText, noteTags, jsonString);
         this.loading.set(true);
         LiveData<ApiResponse> observable = this.addObservable;
         if (observable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addObservable");
         }

         observable.observe(this.owner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse it) {
               if (it != null) {
                  // Success here is judged by the message text, not by getStatus as in delete and
                  // update. Any other message, such as an error, is shown as the toast instead.
                  if (Intrinsics.areEqual(it.getMessage(), "Note Insert Request processed")) {
                     NoteViewModel.getNavigator(NoteViewModel.this).showMessage("Note Saved.", MessageType.TYPE_TOAST);
                     NoteViewModel.getNavigator(NoteViewModel.this).onEvent("die");
                  } else {
                     NoteViewModel.getNavigator(NoteViewModel.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                  }
               }
               NoteViewModel.this.getLoading().set(false);
            }
         });
      } catch (Throwable thrown) {
         // rethrows checked JSON errors unchanged
         throw sneakyThrow(thrown);
      }
   }

   public final void updateNote(Note note) {
      Intrinsics.checkNotNullParameter(note, "note");
      String token = ((User)this.sessionRepository.getUserLocal().get(0)).getToken();
      String username = ((User)this.sessionRepository.getUserLocal().get(0)).getUsername();
      // Sends the tags, text, alert date and id as separate values rather than the whole note
      // object as JSON.
      this.addObservable = this.noteRepository.updateNote(username, token, note.getNoteTags(), note.getNote(), note.getNoteAlertDate(), note.getNoteId());
      this.loading.set(true);
      LiveData<ApiResponse> observable = this.addObservable;
      if(observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addObservable");
      }

      observable.observe(this.owner, new Observer<ApiResponse>() {
         @Override
         public final void onChanged(ApiResponse it) {
            if(it != null) {
               if(Intrinsics.areEqual(it.getStatus(), "success")) {
                  NoteViewModel.getNavigator(NoteViewModel.this).showMessage("Note Updated.", MessageType.TYPE_TOAST);
                  NoteViewModel.getNavigator(NoteViewModel.this).onEvent("die");
               } else {
                  NoteViewModel.getNavigator(NoteViewModel.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
               }
            }

            NoteViewModel.this.getLoading().set(false);
         }
      });
   }

   /**
    * The cast to the type variable T is erased at runtime, so any Throwable, checked ones
    * included, leaves unwrapped. The RuntimeException return type only lets callers write throw;
    * the method itself never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
