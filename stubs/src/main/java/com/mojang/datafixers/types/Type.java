// Stand-in for Mojang's data fixer Type, which the host's builders take and this stand-in never reads.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
