/*
 * Builds one shared XMLBeans SchemaTypeSystem while the class initializes by loading
 * SchemaTypeSystemImpl through this holder's class loader and calling its constructor that takes a
 * Class, passing the holder class. Class lookups are cached in two static fields, and failures
 * surface as unchecked exceptions or errors.
 */
package schema.system.s98951E424F5F757554EB0FBB4211EA5D;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    private TypeSystemHolder() { }
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // The holder class is looked up once and cached, so the second check for the
            // constructor argument reuses it.
            return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schema.system.s98951E424F5F757554EB0FBB4211EA5D.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).getConstructor(classClass == null ? (classClass = classForName("java.lang.Class")) : classClass).newInstance((typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schema.system.s98951E424F5F757554EB0FBB4211EA5D.TypeSystemHolder")) : typeSystemHolderClass));
        }
        catch(ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch(Exception e)
        {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e + "): is the version of xbean.jar correct?", e);
        }
    }

    static Class classForName(String className)
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch(ClassNotFoundException e)
            {
                // The outer catch passes this Error on to rethrow unchanged.
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased, so the original throwable escapes as is; nothing is ever returned.
        throw (T)thrown;
    }

    /**
     * These fields have no initializers, so values assigned while typeSystem initializes are not
     * reset afterwards.
     */
    static Class typeSystemHolderClass;
    static Class classClass;
}
