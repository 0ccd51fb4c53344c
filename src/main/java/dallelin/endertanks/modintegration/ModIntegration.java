package dallelin.endertanks.modintegration;

/**
 * Constructed at init as the hook for integration with other mods; the mod names none yet.
 */
public class ModIntegration
{
}
