/*
 * Builds a single-column card that shows one reaction. The card stacks, in this order, a title
 * with the reaction name, the formula, the description lines that are not blank, and an animation
 * image when the reaction names one. Each section comes from a panel helper called on this layout
 * with an empty configuration block.
 */
package renbetia.ilovescience.ilovechemistry.reaction.ui.layout

import android.content.Context
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.clean
import renbetia.ilovescience.ilovechemistry.common.extension.remove
import renbetia.ilovescience.ilovechemistry.common.tools.getImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.baseDataGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.baseImageGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.baseMultiInstanceDataGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.baseTitleGrid
import renbetia.ilovescience.ilovechemistry.data.Reaction
import renbetia.ilovescience.ilovechemistry.reaction.tools.Strings

class ReactionLayout : GridLayout {

    /**
     * Uses a default Reaction(), so this constructor shows whatever the default reaction object
     * holds.
     */
    constructor(ctx: Context) : this(ctx, Reaction())

    constructor(ctx: Context, reaction: Reaction) : super(ctx) {
        // The cast throws if the activity found for the context is not a BaseActivity. The
        // activity is needed later to look up the animation image.
        val baseActivity = ctx.scanForActivity() as BaseActivity

        // With one column, each panel added below sits under the one before it, in call order.
        this.columnCount = 1
        this.setPadding(0, 0,0,50)

        baseTitleGrid(reaction.name) {}

        baseDataGrid(Strings.get(ctx, "reaction_formula"), reaction.formula.clean) {}

        // Description lines, skipping blank ones
        val desc = reaction.description.split("\n").toMutableList()
        // Only exactly empty strings are removed: "a\n\nb" gives ["a", "b"], but a line holding
        // just spaces stays in.
        desc.removeAll { it == "" }
        // If every line was empty, the description panel is left out.
        if (desc.isNotEmpty()) {
            baseMultiInstanceDataGrid(Strings.get(ctx, "reaction_description"), desc) {}
        }

        if (reaction.animation.isNotEmpty())
            // The animation name goes through remove("-") before the image lookup.
            baseImageGrid(Strings.get(ctx, "reaction_animation"), baseActivity.getImage(reaction.animation.remove("-"))) {}
    }
}
