package parsing

/**
 * Second collaborator of the main-API wrappers (BaseApiImpl), handed over by ApiComponentsImpl;
 * the wrappers call nothing on it.
 */
interface Parser
