// Stand-in for the host.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public void register(Object target)
	{
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) handlers.add(new Object[] { target, method });
	}

	public boolean post(Event event)
	{
		// Handlers run in registration order; Forge's bus first orders them by EventPriority.
		for (Object[] handler : new ArrayList<Object[]>(handlers))
		{
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event)) continue;
			try
			{
				method.invoke(handler[0], event);
			} catch (ReflectiveOperationException e)
			{
				throw new RuntimeException("Event handler " + method + " failed", e);
			}
		}
		return false;
	}
}
