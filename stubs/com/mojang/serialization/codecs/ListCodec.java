// Stand-in for DataFixerUpper's ListCodec.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.List;

/**
 * Encodes and decodes nothing, unlike DataFixerUpper's.
 */
public record ListCodec<E>(Codec<E> elementCodec, int minSize, int maxSize) implements Codec<List<E>> {
}
