// Build step: puts each AAR's classes on the class path, hands its res/ to Debian's aapt, links the app's
// resources into R classes and a resources package, and tells Robolectric where they are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def aarDir = new File(target, 'aars')
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
def resDirs = []
def packages = ['com.dalrora.vrctracker.common'] as Set

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}_${a.artifactId}_${a.version}")
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def out = new File(dir, e.name)
                if (e.name.startsWith('res/') && e.name ==~ /res\/[^\/]*-v3\d[^\/]*\/.*/) return
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        if (!jar.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).close()
        // aapt 1 reads no aapt2-only constructs
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.text
            def u = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                     .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                     .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/, '<attr name="$1"/>')
                     .replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            if (f.parentFile.name.startsWith('layout')) u = u.replace('"@id/', '"@+id/')
            if (u != t) f.text = u
        }
    }
    a.file = jar
    a.artifactHandler = handler
    if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
        def ref = (pkg.replace('.', '/') + '/R$').getBytes('ISO-8859-1')
        def uses = false
        new ZipFile(jar).withCloseable { zip ->
            uses = zip.entries().any { e ->
                e.name.endsWith('.class') && indexOf(zip.getInputStream(e).bytes, ref) >= 0
            }
        }
        if (uses) packages << pkg
    }
}

static int indexOf(byte[] data, byte[] pat) {
    outer:
    for (int i = 0; i <= data.length - pat.length; i++) {
        for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer
        return i
    }
    return -1
}

// The sources as compiled: src/main/java without the R slices (aapt's R replaces them)
def staged = new File(target, 'java-main')
staged.deleteDir()
def src = new File(base, 'src/main/java').toPath()
def skip = (['**/R$*.java'] + (project.properties['build.excludes'] ?: '').tokenize(', \n')).collect {
    java.nio.file.FileSystems.default.getPathMatcher('glob:' + it)
}
java.nio.file.Files.walk(src).filter { java.nio.file.Files.isRegularFile(it) }.each { f ->
    def rel = src.relativize(f)
    if (skip.any { it.matches(rel) }) return
    def out = staged.toPath().resolve(rel.toString())
    java.nio.file.Files.createDirectories(out.parent)
    java.nio.file.Files.copy(f, out)
}

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
if (new File(base, 'src/main/assets').isDirectory()) cmd += ['-A', new File(base, 'src/main/assets').path]
cmd += ['-J', gen.path, '--extra-packages', packages.join(':'), '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
project.addCompileSourceRoot(gen.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=com.dalrora.vrctracker\n"
