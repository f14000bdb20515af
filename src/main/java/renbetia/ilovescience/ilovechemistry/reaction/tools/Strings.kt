/*
 * Registers the reaction screen's text resources in the shared strings list when the object is
 * first used. Each entry has a key followed by its English and Polish text. ReactionUI fetches the
 * info text by the "info_reactions" key, so a key renamed here must also be renamed there.
 */
package renbetia.ilovescience.ilovechemistry.reaction.tools

import renbetia.ilovescience.ilovechemistry.common.tools.Strings.StringResource

object Strings: renbetia.ilovescience.ilovechemistry.common.tools.Strings()
{
    init
    {
        strings.apply {
            add(StringResource("reaction_animation", "Graphic", "Grafika"))

            add(StringResource("reaction_description", "Description", "Opis"))
            add(StringResource("reaction_formula", "Formula", "Wzór"))

            add(
                StringResource(
                    "info_reactions",
                    "This section contains reactions from the application collection, with name and" +
                            " correct coefficients. Chosen reactions contain the description of symptoms.",
                    "W tej sekcji znajdują się reakcje z całego zbioru aplikacji wraz z nazwą oraz dobranymi" +
                            " współczynnikami. Wybrane reakcje posiadają opis objawów."
                )
            )
        }
    }
}
