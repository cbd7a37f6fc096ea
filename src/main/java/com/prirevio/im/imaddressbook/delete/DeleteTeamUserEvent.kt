package com.prirevio.im.imaddressbook.delete

/**
 * Posted when members (their IM accounts) were removed from a team.
 */
data class DeleteTeamUserEvent(val imAccIds: List<String>)
