// Stand-in for Minecraft/Forge: fills the @CapabilityInject fields of the scanned classes.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final List<Class<?>> scanned = new ArrayList<>();

	/** The host's annotation scan of a mod's classes. */
	public void scan(Class<?>... classes) {
		scanned.addAll(Arrays.asList(classes));
	}

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		// Only public fields of classes scanned before this call receive the capability, and Forge
		// also calls annotated methods.
		for (Class<?> owner : scanned)
			for (Field field : owner.getFields())
				if (field.isAnnotationPresent(CapabilityInject.class) && field.getAnnotation(CapabilityInject.class).value() == type)
					try {
						field.set(null, capability);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
	}
}
