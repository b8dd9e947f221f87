// Stand-in for DataFixerUpper's Codec: nothing saves worlds here.
package com.mojang.serialization;

public interface Codec<A> {
}
