// Stand-in for Minecraft/Forge.
package net.minecraft.inventory.container;

public class ContainerType<T extends Container> {
}
