// Stand-in for Forge's ModLoadingContext: which mod is being loaded, so bare registry names take its namespace.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	public void setActiveNamespace(String activeNamespace) {
		this.activeNamespace = activeNamespace;
	}
}
