/*
 * Part of the backend stand-in (see BackendServer): the user's notes. Insert takes the app's Note
 * JSON inside jsonString; update and delete go by noteid; the list can be narrowed to one group.
 */
package com.elverel.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import com.elverel.backend.BackendServer.Request;

final class Notes {

    private Notes() {
    }

    static void register(BackendServer server) {
        State s = server.state;
        server.route("insertnote/", r -> insert(s, r));
        server.route("updatenote/", r -> update(s, r));
        server.route("deletenote/", r -> delete(s, r));
        server.route("usernotes/", r -> list(s, r));
    }

    private static final String[] KEYS = {"noteid", "notedate", "notegrouptype", "noteentityid", "noteentityimage", "uuid",
            "notealertdate", "notegroupname", "entityname", "notegroupimage", "note", "noteentitycompanyid", "noteformatted",
            "noteentitytype", "notegroupid", "entityextrainfo", "notetags", "notefolderimage"};

    /** A stored note with every key of the app's Note present. */
    static JsonObject complete(JsonObject stored) {
        JsonObject note = stored.deepCopy();
        for (String key : KEYS) {
            if (!note.has(key) || note.get(key).isJsonNull()) {
                note.addProperty(key, key.equals("noteformatted") ? Json.str(stored, "note") : "");
            }
        }
        if (!note.has("time")) {
            note.addProperty("time", 0L);
        }
        return note;
    }

    /** Fills the group name and image of a note about a company, person or industry. */
    private static void describeGroup(State s, JsonObject note) {
        String type = Json.str(note, "notegrouptype");
        String id = Json.str(note, "notegroupid").isEmpty() ? Json.str(note, "noteentityid") : Json.str(note, "notegroupid");
        JsonObject entity = "Company".equalsIgnoreCase(type) ? s.companies.get(id)
                : "Executive".equalsIgnoreCase(type) ? s.people.get(id)
                : "Industry".equalsIgnoreCase(type) ? s.industries.get(id) : null;
        if (type.isEmpty()) {
            note.addProperty("notegrouptype", "General");
        }
        if (entity != null) {
            note.addProperty("notegroupid", id);
            note.addProperty("notegroupname", Json.str(entity, "name"));
            note.addProperty("notegroupimage", Json.str(entity, "logo").isEmpty() ? Json.str(entity, "image") : Json.str(entity, "logo"));
        } else if (Json.str(note, "notegroupname").isEmpty()) {
            note.addProperty("notegroupname", "General");
        }
    }

    private static Object insert(State s, Request r) {
        JsonObject payload = JsonParser.parseString(r.get("jsonString").isEmpty() ? "{}" : r.get("jsonString")).getAsJsonObject();
        for (String key : new String[]{"username", "token"}) {
            if (r.get(key).isEmpty()) {
                r.params.put(key, Json.str(payload, key));
            }
        }
        Account a = s.user(r);
        if (!payload.has("notes") || payload.getAsJsonArray("notes").size() == 0) {
            return Accounts.status("error", "No note to save");
        }
        for (JsonElement item : payload.getAsJsonArray("notes")) {
            JsonObject note = item.getAsJsonObject().deepCopy();
            if (Json.str(note, "note").trim().isEmpty()) {
                return Accounts.status("error", "A note needs some text.");
            }
            String id = Json.str(note, "noteid").isEmpty() ? "n-" + s.newId() : Json.str(note, "noteid");
            a.notes.removeIf(n -> Json.str(n, "noteid").equals(id));
            note.addProperty("noteid", id);
            note.addProperty("uuid", Json.str(note, "uuid").isEmpty() ? id : Json.str(note, "uuid"));
            note.addProperty("notedate", State.now());
            note.addProperty("time", System.currentTimeMillis());
            note.addProperty("noteformatted", Json.str(note, "note"));
            describeGroup(s, note);
            a.notes.add(note);
        }
        return Accounts.status("success", "Note Insert Request processed");
    }

    private static JsonObject find(Account a, Request r) {
        for (JsonObject note : a.notes) {
            if (Json.str(note, "noteid").equals(r.get("noteid")) || Json.str(note, "uuid").equals(r.get("noteid"))) {
                return note;
            }
        }
        return null;
    }

    private static Object update(State s, Request r) {
        Account a = s.user(r);
        JsonObject note = find(a, r);
        if (note == null) {
            return Accounts.status("error", "Note not found");
        }
        note.addProperty("note", r.get("notetext"));
        note.addProperty("noteformatted", r.get("notetext"));
        note.addProperty("notetags", r.get("notetags"));
        note.addProperty("notealertdate", r.get("notealertdate"));
        note.addProperty("notedate", State.now());
        note.addProperty("time", System.currentTimeMillis());
        return Accounts.status("success", "Note updated");
    }

    private static Object delete(State s, Request r) {
        Account a = s.user(r);
        JsonObject note = find(a, r);
        if (note == null) {
            return Accounts.status("error", "Note not found");
        }
        a.notes.remove(note);
        return Accounts.status("success", "Note deleted");
    }

    /** The user's notes, newest first; notegrouptype and notegroupid narrow them to one group. */
    private static Object list(State s, Request r) {
        Account a = s.user(r);
        List<JsonObject> notes = new ArrayList<>();
        for (int i = a.notes.size() - 1; i >= 0; i--) {
            JsonObject note = a.notes.get(i);
            if ((r.get("notegrouptype").isEmpty() || r.get("notegrouptype").equalsIgnoreCase(Json.str(note, "notegrouptype")))
                    && (r.get("notegroupid").isEmpty() || r.get("notegroupid").equals(Json.str(note, "notegroupid")))) {
                notes.add(complete(note));
            }
        }
        JsonObject body = Accounts.status("success", notes.isEmpty() ? "No notes yet" : "User notes");
        body.add("notes", Json.array(notes));
        return body;
    }
}
