package com.valremex.naturephotoframeshq;

import com.valremex.naturephotoframeshq.model.NaiveUser;

import java.util.List;

/**
 * Subclassing keeps List<NaiveUser> readable at runtime through getGenericSuperclass, despite
 * erasure.
 */
public final class NaiveUserListToken
extends com.google.b.c.a_2<List<NaiveUser>> {
    NaiveUserListToken() {
    }
}
