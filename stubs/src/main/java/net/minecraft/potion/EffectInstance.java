// Stand-in for the host's EffectInstance: an effect active on an entity.
package net.minecraft.potion;

public class EffectInstance {
}
