/*
 * Gson type token for the list of string maps sent as group person data.
 */
package com.elverel.app.data.remote;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class GroupPeopleListType extends TypeToken<List<? extends HashMap<String, String>>> {
}
