// Stand-in for the host's ResourceLocation: a namespace ("minecraft" when none is given) and a path, each of the host's characters only.
package net.minecraft.util;

import java.util.regex.Pattern;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private static final Pattern NAMESPACE = Pattern.compile("[a-z0-9_.-]*"), PATH = Pattern.compile("[a-z0-9/._-]*");
	private final String namespace;
	private final String path;

	public ResourceLocation(String id) {
		this(id.indexOf(':') < 1 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	/** Refuses a namespace or path with a character that the host does not allow there. */
	public ResourceLocation(String namespace, String path) {
		if (!NAMESPACE.matcher(namespace).matches())
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
		if (!PATH.matcher(path).matches())
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	public String func_110624_b() {
		return namespace;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public int compareTo(ResourceLocation other) {
		return toString().compareTo(other.toString());
	}
}
