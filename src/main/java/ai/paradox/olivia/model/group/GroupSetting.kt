package ai.paradox.olivia.model.group

/**
 * Answer of settings/group; no caller reads its fields.
 */
class GroupSetting
