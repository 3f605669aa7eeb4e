/*
 * Gson TypeToken that keeps the List<NaiveUser> element type, which erasure would otherwise drop.
 */
package com.valremex.naturephotoframeshq;

import com.google.gson.reflect.TypeToken;
import com.valremex.naturephotoframeshq.model.NaiveUser;

import java.util.List;

public final class NaiveUserListType extends TypeToken<List<NaiveUser>> {
  NaiveUserListType() {
  }
}
