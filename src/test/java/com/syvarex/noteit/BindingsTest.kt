/*
 * Finds every generated view binding class in four packages by listing the class files in each
 * package folder on the test class path. Each one is then inflated into a throwaway parent, and
 * its root and every public field must be set. The count fixes the number of binding classes, so
 * adding or removing a layout means changing that number too.
 */
package com.syvarex.noteit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class BindingsTest : AppTest() {

    private val packages = listOf(
        "com.syvarex.livepic.databinding", "com.bribevex.common.databinding",
        "com.bribevex.module_auth.databinding", "com.syvarex.doodle.databinding"
    )

    private fun bindingClasses() = packages.flatMap { pkg ->
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        // A fragment activity, as the navigation host in activity_main needs one.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        assertEquals(72, classes.size)
        for (type in classes) {
            val parent = FrameLayout(context)
            val binding = try {
                // The binding of a layout with a merge root has only the two-argument inflate,
                // which always attaches to the parent, so the catch falls back to it.
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false)
            } catch (e: NoSuchMethodException) {
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            } as ViewBinding
            assertNotNull(type.simpleName, binding.root)
            // Public fields are the bound views, so a null one means that layout lacks a view the
            // binding expects.
            type.fields.forEach { assertNotNull("${type.simpleName}.${it.name}", it.get(binding)) }
        }
    }
}
