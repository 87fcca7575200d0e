// Stand-in for DataFixerUpper's Codec (not served here): what a codec decodes to; the unit codec always yields its value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	A decode();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}
}
