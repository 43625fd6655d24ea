// Stand-in for Minecraft/Forge: calls the @SubscribeEvent methods of registered objects.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				Class<?> type = method.getParameterTypes()[0];
				listeners.add(event -> {
					if (type.isInstance(event))
						try {
							method.invoke(target, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(e);
						}
				});
			}
	}

	public boolean post(Event event) {
		new ArrayList<>(listeners).forEach(listener -> listener.accept(event));
		// Always false, where Forge returns whether a cancelable event was cancelled.
		return false;
	}
}
