package contract;

/**
 * Marks the app's shared helper classes; AppUtils implements it and nothing calls a member of it.
 */
public interface UtilityContract
{
}
