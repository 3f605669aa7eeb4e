// Stand-in: replaces the shortened Gson name com.google.b.b.e (ConstructorConstructor), which f and l
// only take as their owner; nothing on it is called.
package com.google.b.b;

public final class e {
}
