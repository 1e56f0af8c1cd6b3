// Stand-in for Forge's IPlantable: a plant that asks the ground below to sustain it.
package net.minecraftforge.common;

public interface IPlantable {
}
