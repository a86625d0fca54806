/*
 * Gson type token for the people list sent in group operation updates.
 */
package com.elverel.app.data.remote;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class GroupPeopleUpdateType extends TypeToken<List<? extends HashMap<String, String>>> {
}
