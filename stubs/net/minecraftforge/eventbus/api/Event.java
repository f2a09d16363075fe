// Stand-in for Forge 36's Event.
package net.minecraftforge.eventbus.api;

/**
 * No cancelling here, unlike Forge's Event.
 */
public class Event
{
	public enum Result { DENY, DEFAULT, ALLOW }

	private Result result = Result.DEFAULT;

	public Result getResult() { return result; }

	public void setResult(Result value) { result = value; }
}
