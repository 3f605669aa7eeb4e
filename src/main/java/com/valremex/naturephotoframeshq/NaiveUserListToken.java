/*
 * Subclasses TypeToken so Gson can read the full List<NaiveUser> generic type at runtime.
 */
package com.valremex.naturephotoframeshq;

import com.google.gson.reflect.TypeToken;
import com.valremex.naturephotoframeshq.model.NaiveUser;

import java.util.List;

public final class NaiveUserListToken
extends TypeToken<List<NaiveUser>> {
    NaiveUserListToken() {
    }
}
