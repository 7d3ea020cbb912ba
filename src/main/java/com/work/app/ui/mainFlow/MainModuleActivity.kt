/*
 * A MainActivity variant that hosts a ModuleScreen and can start the default navigation graph at
 * another destination. After the base onCreate runs, ModuleLambda may supply a graph id. When it
 * does and that id differs from the inflated graph's start, the id becomes the start destination
 * and the graph is set again with the intent extras.
 */
package com.work.app.ui.mainFlow

import android.os.Bundle
import android.view.LayoutInflater
import app.search.MultiLambda as ModuleLambda
import app.ui.main.HostFragmentContract
import app.ui.screen.ModuleScreen
import com.work.app.R

class MainModuleActivity : MainActivity() {

    companion object {
        /**
         * The start destination's fallback code that ModuleLambda reads before the intent extra.
         */
        @JvmField
        val ATTRIBUTE_DEFAULT = 0
    }

    private val navGraphIdLazy = lazy(ModuleLambda(3, this) as () -> Int?)

    override fun createDelegate(inflater: LayoutInflater): HostFragmentContract<*> {
        return ModuleScreen(inflater, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = activeNavController
        navGraphIdLazy.value?.let { graphId ->
            if (controller != null) {
                val graph = controller.navInflater.inflate(R.navigation.defaultNavGraph)
                // Skips resetting the graph when it already starts at that id.
                if (graph.startDestinationId != graphId) {
                    graph.setStartDestination(graphId)
                    controller.setGraph(graph, intent.extras)
                }
            }
        }
    }

}
