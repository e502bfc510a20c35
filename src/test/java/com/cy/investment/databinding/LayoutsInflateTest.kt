/*
 * Takes every field of R.layout whose name the generated DataBinderMapperImpl knows under the tag
 * "layout/<name>_0". It inflates each layout with the app theme and runs its pending bindings.
 * Then it asserts that every View field declared by the generated binding class was filled. The
 * fixed count of 91 makes the test fail whenever a bound layout is added or removed, until the
 * number is updated.
 */
package com.cy.investment.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cy.investment.DataBinderMapperImpl
import com.cy.investment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout the app's mapper knows inflates into its binding with all of the binding's views found. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    @Test
    fun everyMappedLayoutBindsAllItsViews() {
        // The theme wrapper lets theme attributes used in the layouts resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        // getLayoutId gives 0 for a tag the mapper does not know, which drops plain layouts.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(91, layouts.size)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
            assertNotNull(layout.name, binding)
            binding.executePendingBindings()
            // The view fields are declared on the generated abstract binding class. The object
            // returned is its Impl subclass, hence superclass.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("${layout.name}: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
