/*
 * A class with no members that Dagger builds through its @Inject constructor.
 */
package app.item

import javax.inject.Inject

class ItemCodeDataToEntityMapper @Inject constructor()
