// Stand-in for Forge's EventBus: calls each listener whose event type, and generic type, fits what is posted.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	private static final class Listener {
		final Object owner;
		final Method method;
		final Class<?> eventType;
		final Type genericFilter;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			Type parameter = method.getGenericParameterTypes()[0];
			Type filter = null;
			if (parameter instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(eventType)) {
				filter = ((ParameterizedType) parameter).getActualTypeArguments()[0];
				if (filter instanceof ParameterizedType)
					filter = ((ParameterizedType) filter).getRawType();
			}
			this.genericFilter = filter instanceof Class ? filter : null;
		}

		boolean hears(Event event) {
			return eventType.isInstance(event) && (genericFilter == null || genericFilter == ((GenericEvent<?>) event).getGenericType());
		}
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		// Takes the type's own declared methods, private ones too, but none inherited; Forge takes
		// public methods, inherited ones included.
		for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one event");
			method.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, method));
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.owner == target || target instanceof Class && listener.owner == null && listener.method.getDeclaringClass() == target);
	}

	/** Calls the listeners registered when the post began, skipping any unregistered since. */
	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were registered; Forge sorts them by their priority
		// first.
		for (Listener listener : new ArrayList<>(listeners)) {
			if (!listener.hears(event) || !listeners.contains(listener))
				continue;
			try {
				listener.method.invoke(listener.owner, event);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new IllegalStateException(e.getCause());
			}
		}
		// Always false, since nothing here can be cancelled; Forge's post returns whether the
		// event was cancelled.
		return false;
	}
}
