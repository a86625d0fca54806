/*
 * Gson type token for the people list sent with person group data.
 */
package com.elverel.app.data.remote;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class PersonPeopleListType extends TypeToken<List<? extends HashMap<String, String>>> {
}
