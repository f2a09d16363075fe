// Stand-in for Minecraft 1.16.5's GoalSelector: ticks, by priority, each goal that should run.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class GoalSelector
{
	private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
	private final Set<Goal> running = new HashSet<>();

	public void func_75776_a(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

	public void func_75774_a()
	{
		for (List<Goal> list : goals.values())
		{
			for (Goal goal : list)
			{
				// The game judges running goals by a separate continue check.
				if (goal.func_75250_a())
				{
					if (running.add(goal)) goal.func_75249_e();
					goal.func_75246_d();
				}
				else if (running.remove(goal)) goal.func_75251_c();
			}
		}
	}
}
