// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventBus{
	private final Set<Object> listeners = new LinkedHashSet<>();

	/**
	 * A target already on the bus is not added twice.
	 */
	public void register(Object target){
		listeners.add(target);
	}

	/**
	 * Calls each @SubscribeEvent method of the registered targets whose one parameter takes the
	 * event.
	 */
	public void post(Object event){
		// Targets are called in registration order here, unlike the game, which orders them by
		// EventPriority.
		for(Object target : listeners)
			for(Method method : target.getClass().getMethods())
				if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)){
					try{
						method.invoke(target, event);
					}catch(IllegalAccessException | InvocationTargetException e){
						throw new IllegalStateException(e);
					}
				}
	}
}
