/*
 * Checks a type-system holder two ways: its static type system loads under the expected name and
 * validates "note" documents, and initializing it where XMLBeans cannot be found fails in its
 * static initializer with a specific message.
 */
package schema.system.s98951E424F5F757554EB0FBB4211EA5D;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Test;

public class TypeSystemHolderTest
{
    @Test
    public void loadsTypeSystemThatParsesAndValidates() throws Exception
    {
        SchemaTypeSystem ts = TypeSystemHolder.typeSystem;
        assertEquals("schema.system.s98951E424F5F757554EB0FBB4211EA5D", ts.getName());
        SchemaType note = ts.findDocumentType(new QName("note"));
        assertNotNull(note);
        XmlOptions options = new XmlOptions().setDocumentType(note);
        assertTrue(XmlObject.Factory.parse("<note>hi</note>", options).validate());
        // A child element must fail validation, so the schema rejects element content inside note.
        assertFalse(XmlObject.Factory.parse("<note><b/></note>", options).validate());
    }

    @Test
    public void withoutXmlBeansFailsWithHolderMessage() throws Exception
    {
        URL classes = TypeSystemHolder.class.getProtectionDomain().getCodeSource().getLocation();
        // The system loader's parent excludes the application classpath, so only the holder's own
        // classes are visible, without XMLBeans.
        ClassLoader loader = new URLClassLoader(new URL[] { classes }, ClassLoader.getSystemClassLoader().getParent());
        try
        {
            // Passing true runs the static initializer, which must throw.
            Class.forName(TypeSystemHolder.class.getName(), true, loader);
            fail();
        }
        catch (ExceptionInInitializerError e)
        {
            assertTrue(e.getCause().getMessage().startsWith("Cannot load org.apache.xmlbeans"));
        }
    }
}
