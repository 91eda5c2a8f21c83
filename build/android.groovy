// Android-without-Gradle build step, run by gmavenplus-plugin (goal execute) early in the build.
//
// 1. Resolves the AAR dependencies listed in the project properties `android.dependencies` (main)
//    and `android.testDependencies` (test), plus every AAR that Maven itself resolved (type aar,
//    e.g. androidx.test:monitor from Robolectric), transitively and Gradle-style: the highest
//    version of each group:artifact wins, unless dependencyManagement pins it (by group:artifact).
//    It reads every node's POM <packaging>: Gradle-published POMs often leave <type>aar</type> out,
//    which is why plain Maven resolution of AARs fails ("appcompat:jar:1.1.0 was not found").
// 2. Unpacks each AAR under target/android/aars/ and puts its classes.jar (and libs/*.jar) on the
//    compile and test class paths as system-scope dependencies; plain jars of the closure become
//    ordinary dependencies. All injected dependencies carry a *:* exclusion (the closure is flat).
// 3. Runs aapt (v1) over src/main/res + every AAR's res/ (app first, then libraries, dependents
//    before their dependencies) with --extra-packages for each library package: R.java for the
//    app and every library goes to target/android/r-src, compiled once (cached by R.txt) into
//    target/android/r.jar, which goes on the class path; the resource package to target/android/resources.ap_.
// 4. Writes com/android/tools/test_config.properties (read by Robolectric's DefaultManifestFactory)
//    and robolectric-deps.properties (where Maven put the android-all jar) into
//    target/android/test-config, added as a test resource directory.
// AARs may also be declared as ordinary <dependencies> with <type>aar</type>, but then with a
// *:* exclusion, or Maven's own resolution fails first on the POMs that lack <type>aar</type>.
//
// 5. Lays out the main source tree that kotlinc and javac compile, target/android/src-main:
//    src/main/java less the files named in android.excludedSources, plus the stand-ins of stubs/*/src
//    (stubs/server is the backend stand-in, compiled with the tests).
// Inputs (project properties): android.dependencies, android.testDependencies, android.exclusions
// (group:artifact left out of the closure), android.extraPackages (own module packages that get an R), android.jetify (group:artifact rewritten from the support
// library to androidx), android.excludedSources, android.aapt
// (default: aapt), android.frameworkRes (default: /usr/share/android-framework-res/framework-res.apk),
// android.manifest (default: src/main/AndroidManifest.xml), android.minSdk, android.targetSdk.

import groovy.transform.Field
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Dependency
import org.apache.maven.model.Exclusion
import org.apache.maven.model.Resource
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException

@Field RepositorySystem system
@Field def repos
@Field def repoSession
@Field Set<String> excluded
system = session.container.lookup(RepositorySystem)
repos = project.remoteProjectRepositories
repoSession = session.repositorySession

// -Dname=value on the command line wins over <properties> in the pom
def props = new Properties()
props.putAll(project.properties)
props.putAll(session.userProperties)
File base = project.basedir
File target = new File(project.build.directory)
File androidDir = new File(target, 'android')
File aarRoot = new File(androidDir, 'aars')
File rDir = new File(androidDir, 'r-src')
File apk = new File(androidDir, 'resources.ap_')
File testConfigDir = new File(androidDir, 'test-config')
File manifest = new File(props.getProperty('android.manifest', new File(base, 'src/main/AndroidManifest.xml').path))
String aapt = props.getProperty('android.aapt', 'aapt')
String frameworkRes = props.getProperty('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')

def coords = { String s -> (s ?: '').split(/[\s,]+/).findAll { it }.collect { it.trim() } }
List<String> mainRoots = coords(props.getProperty('android.dependencies'))
List<String> testRoots = coords(props.getProperty('android.testDependencies'))
excluded = coords(props.getProperty('android.exclusions')) as Set
Set<String> jetified = coords(props.getProperty('android.jetify')) as Set
// AARs Maven resolved itself (it downloads them but puts no AAR on a class path)
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    String c = "${a.groupId}:${a.artifactId}:${a.baseVersion}"
    if (a.scope == 'test') testRoots << c else mainRoots << c
}

// pins from <dependencyManagement>, by group:artifact whatever the type
Map<String, String> pins = [:]
project.dependencyManagement?.dependencies?.each { pins["${it.groupId}:${it.artifactId}".toString()] = it.version }

// ---------- graph: highest version wins (like Gradle), pins override ----------
int cmp(String a, String b) { new ComparableVersion(a) <=> new ComparableVersion(b) }

def collectGraph(Map<String, String> roots, Map<String, String> pins) {
    def rs = new DefaultRepositorySystemSession(repoSession)
    rs.setDependencyGraphTransformer(null)            // keep every version; we choose ourselves
    def req = new CollectRequest()
    req.repositories = repos
    roots.each { ga, v ->
        def (g, a) = ga.split(':')
        req.addDependency(new org.eclipse.aether.graph.Dependency(new DefaultArtifact(g, a, 'pom', v), 'compile'))
    }
    pins.each { ga, v ->                              // Gradle-published POMs say jar for AARs too
        def (g, a) = ga.split(':')
        ['jar', 'aar'].each { ext -> req.addManagedDependency(new org.eclipse.aether.graph.Dependency(new DefaultArtifact(g, a, ext, v), null)) }
    }
    return system.collectDependencies(rs, req).root
}

def walk(node, Closure visit, Set seen = Collections.newSetFromMap(new IdentityHashMap())) {
    if (!seen.add(node)) return
    node.children.each { child -> visit(node, child); walk(child, visit, seen) }
}

// returns [group:artifact -> version, group:artifact -> direct dependencies (group:artifact)]
def closure(List<String> roots, Map<String, String> pins) {
    Map<String, String> rootV = [:]
    roots.each { c ->
        def p = c.split(':'); String ga = "${p[0]}:${p[1]}"
        String v = pins[ga] ?: p[2]
        if (!rootV[ga] || cmp(v, rootV[ga]) > 0) rootV[ga] = v
    }
    // one collection holds every version any POM asks for, each with its own dependencies
    Map<String, Set<List<String>>> deps = [:].withDefault { new LinkedHashSet<List<String>>() }
    walk(collectGraph(rootV, pins)) { parent, child ->
        def pa = parent.artifact, ca = child.artifact
        if (pa) deps["${pa.groupId}:${pa.artifactId}:${pa.baseVersion}".toString()] << ["${ca.groupId}:${ca.artifactId}".toString(), ca.baseVersion]
    }
    // select: walk from the roots with the selected versions; a version asked for by a selected node
    // raises the selection; repeat until nothing changes
    Map<String, String> sel = new LinkedHashMap(rootV)
    Map<String, Set<String>> edges = [:]
    for (int round = 0; round < 50; round++) {
        Map<String, String> next = new LinkedHashMap(rootV)
        edges = [:].withDefault { new LinkedHashSet<String>() }
        Set<String> seen = new HashSet<>()
        Deque<String> queue = new ArrayDeque<>(rootV.keySet())
        while (queue) {
            String ga = queue.poll()
            if (!seen.add(ga)) continue
            String v = sel[ga] ?: next[ga]
            deps["${ga}:${v}".toString()].each { List<String> d ->
                if (d[0] in excluded) return
                String cga = d[0], cv = pins[d[0]] ?: d[1]
                if (!next[cga] || cmp(cv, next[cga]) > 0) next[cga] = cv
                edges[ga] << cga
                queue << cga
            }
        }
        next.keySet().retainAll(seen)
        if (next == sel) break
        sel = next
    }
    return [sel, edges]
}

def (Map<String, String> mainSet, Map mainEdges) = closure(mainRoots, pins)
def (Map<String, String> allSet, Map allEdges) = closure(mainRoots + testRoots, pins)

// ---------- download: aar or jar, by the POM's packaging ----------
File resolve(String g, String a, String ext, String v) {
    def req = new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)
    return system.resolveArtifact(repoSession, req).artifact.file
}
def xml(File f) {
    def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = false
    return dbf.newDocumentBuilder().parse(f).documentElement
}
def packagingOf(String g, String a, String v) {
    def nodes = xml(resolve(g, a, 'pom', v)).getElementsByTagName('packaging')
    for (int i = 0; i < nodes.length; i++) if (nodes.item(i).parentNode.nodeName == 'project') return nodes.item(i).textContent.trim()
    return 'jar'
}
void unzip(File zip, File dir) {
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zf.getInputStream(e).withCloseable { os << it } }
        }
    }
}

// aapt v1 (Android 10) predates some resource syntax newer AARs use
void sanitizeRes(File res) {
    res.listFiles()?.findAll { it.directory && it.name.startsWith('values') }?.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String t = f.getText('UTF-8')
            String u = t.replaceAll(/<id(\s+name=)/, '<item type="id"$1')     // <id name="x"/> (aapt2 only)
            if (u != t) f.setText(u, 'UTF-8')
        }
    }
}

// rewrites android.support references to androidx in place (jetifier-processor)
void jetify(File jar) {
    File out = new File(jar.parentFile, 'classes-jetified.jar')
    def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
    def processor = com.android.tools.build.jetifier.processor.Processor.getField("Companion").get(null).createProcessor3(config, false, false, true, false, true, (String) null)
    processor.transform2([new com.android.tools.build.jetifier.processor.FileMapping(jar, out)] as Set, true, false)
    if (out.exists()) { jar.delete(); out.renameTo(jar) }
}

// artifacts Maven already has on the compile class path win (e.g. kotlin-stdlib declared in the pom)
Map<String, Object> mavenArtifacts = [:]
project.artifacts.findAll { it.type != 'aar' }.each { mavenArtifacts["${it.groupId}:${it.artifactId}".toString()] = it }

def libraries = []   // [ga, version, dir, package] for AARs
def injected = []
allSet.each { String ga, String v ->
    def (g, a) = ga.split(':')
    boolean main = mainSet.containsKey(ga)
    String packaging = packagingOf(g, a, v)
    File file = null; boolean isAar = false
    if (packaging == 'aar') { file = resolve(g, a, 'aar', v); isAar = true }
    else {
        try { file = resolve(g, a, 'jar', v) }
        catch (ArtifactResolutionException e) {
            try { file = resolve(g, a, 'aar', v); isAar = true }
            catch (ArtifactResolutionException e2) { log.info("android: no jar or aar for ${ga}:${v} (packaging ${packaging}), skipped"); return }
        }
    }
    if (!isAar) {
        def have = mavenArtifacts[ga]
        if (have && (have.scope in ['compile', 'provided', 'system'] || !main)) return   // Maven's own wins
        String ver = (have && new ComparableVersion(have.version) > new ComparableVersion(v)) ? have.version : v
        def d = new Dependency(groupId: g, artifactId: a, version: ver, scope: main ? 'compile' : 'test')
        d.addExclusion(new Exclusion(groupId: '*', artifactId: '*'))
        injected << d
        return
    }
    File dir = new File(aarRoot, "${g}/${a}-${v}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.text != "${file.length()}:${file.lastModified()}") {
        dir.deleteDir(); unzip(file, dir); sanitizeRes(new File(dir, 'res'))
        if (ga in jetified) jetify(new File(dir, 'classes.jar'))
        stamp.text = "${file.length()}:${file.lastModified()}"
    }
    def jars = []
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
    jars.eachWithIndex { File j, int i ->
        def d = new Dependency(groupId: g, artifactId: i == 0 ? a : "${a}--${j.name - '.jar'}", version: v,
                               scope: 'system', systemPath: j.absolutePath)
        d.addExclusion(new Exclusion(groupId: '*', artifactId: '*'))
        injected << d
    }
    String pkg = new File(dir, 'AndroidManifest.xml').with { it.exists() ? xml(it).getAttribute('package') : null }
    libraries << [ga: ga, version: v, dir: dir, pkg: pkg, main: main]
}

// ---------- resources: order libraries dependents-first (aapt v1: the first -S wins) ----------
List<String> order = []
Set<String> visiting = new HashSet<>()
def dfs
dfs = { String ga -> if (!visiting.add(ga)) return; allEdges[ga]?.each { dfs(it) }; order << ga }
(mainRoots + testRoots).collect { it.split(':')[0..1].join(':') }.each { dfs(it) }
allSet.keySet().each { dfs(it) }
Map<String, Integer> rank = [:]; order.reverse().eachWithIndex { ga, i -> rank[ga] = i }
libraries.sort { rank.containsKey(it.ga) ? rank[it.ga] : Integer.MAX_VALUE }

String appPkg = xml(manifest).getAttribute('package')
def resDirs = [new File(base, 'src/main/res')] + libraries.collect { new File(it.dir, 'res') }
resDirs = resDirs.findAll { it.directory && it.list().length > 0 }
// own modules that share the app's resources (android.extraPackages) get an R class of their own too
def extraPkgs = (libraries.collect { it.pkg } + coords(props.getProperty('android.extraPackages'))).findAll { it && it != appPkg }.unique()

// aapt present?
if (!(System.getenv('PATH') ?: '').split(File.pathSeparator).any { new File(it, aapt).canExecute() } && !new File(aapt).canExecute()) {
    throw new IllegalStateException("android: '${aapt}' not found; install it: apt-get install -y aapt android-framework-res")
}
androidDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', frameworkRes, '-J', rDir.path, '-F', apk.path,
           '--output-text-symbols', androidDir.path]
if (props.getProperty('android.minSdk')) cmd += ['--min-sdk-version', props.getProperty('android.minSdk')]
if (props.getProperty('android.targetSdk')) cmd += ['--target-sdk-version', props.getProperty('android.targetSdk')]
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.directory) cmd += ['-A', assets.path]
new File(androidDir, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
// up to date? (the command line, and every input file's path, size and time)
def inputs = new StringBuilder(cmd.join(' ')).append('\n')
([manifest] + resDirs + (assets.directory ? [assets] : [])).each { File root ->
    if (root.file) { inputs << "${root}:${root.length()}:${root.lastModified()}\n"; return }
    root.eachFileRecurse(groovy.io.FileType.FILES) { f -> inputs << "${f}:${f.length()}:${f.lastModified()}\n" }
}
String aaptKey = java.security.MessageDigest.getInstance('SHA-1').digest(inputs.toString().getBytes('UTF-8')).encodeHex().toString()
File aaptStamp = new File(androidDir, 'aapt.stamp')
if (apk.exists() && new File(androidDir, 'R.txt').exists() && aaptStamp.exists() && aaptStamp.text == aaptKey) {
    log.info('android: resources up to date, aapt skipped')
} else {
    rDir.deleteDir(); rDir.mkdirs(); aaptStamp.delete()
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    String out = proc.inputStream.text
    int rc = proc.waitFor()
    if (out.trim()) out.readLines().each { rc == 0 ? log.debug(it) : log.error(it) }
    if (rc != 0) throw new IllegalStateException("android: aapt failed (${rc}); command in ${androidDir}/aapt-command.txt")
    aaptStamp.text = aaptKey
}

// R.java for the app and each library package is the same table again and again (37 x 1.3 MB here):
// compile it once into r.jar, cached by R.txt, so kotlinc and javac never parse it
File rTxt = new File(androidDir, 'R.txt')
File rJar = new File(androidDir, 'r.jar')
File rStamp = new File(androidDir, 'r.jar.stamp')
String release = props.getProperty('maven.compiler.release') ?: props.getProperty('java.release') ?: '11'
String key = java.security.MessageDigest.getInstance('SHA-1').digest(rTxt.bytes).encodeHex().toString() + " ${appPkg} ${extraPkgs.join(':')} ${release}"
if (!rJar.exists() || !rStamp.exists() || rStamp.text != key) {
    File rClasses = new File(androidDir, 'r-classes')
    rClasses.deleteDir(); rClasses.mkdirs()
    def sources = []
    rDir.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name == 'R.java') sources << it.path }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    int jrc = javac.run(null, null, null, (['-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', release, '-d', rClasses.path] + sources) as String[])
    if (jrc != 0) throw new IllegalStateException("android: javac of R.java failed (${jrc})")
    new java.util.jar.JarOutputStream(new FileOutputStream(rJar)).withCloseable { jos ->
        rClasses.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            jos.putNextEntry(new java.util.jar.JarEntry(rClasses.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)))
            jos.write(f.bytes)
            jos.closeEntry()
        }
    }
    rStamp.text = key
}
def rDep = new Dependency(groupId: project.groupId, artifactId: "${project.artifactId}--R", version: project.version,
                          scope: 'system', systemPath: rJar.absolutePath)
rDep.addExclusion(new Exclusion(groupId: '*', artifactId: '*'))
injected.add(0, rDep)

// inject, then make Maven resolve the project's dependencies again for the following mojos
injected.each { project.model.addDependency(it) }
project.setDependencyArtifacts(null)

// ---------- Robolectric: where the merged manifest and the resource package are ----------
File tc = new File(testConfigDir, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
def p = new Properties()
p.setProperty('android_merged_manifest', manifest.absolutePath)
p.setProperty('android_resource_apk', apk.absolutePath)
p.setProperty('android_custom_package', appPkg)
tc.withWriter { p.store(it, 'written by build/android.groovy') }
// and where the android-all jar is (Robolectric would otherwise look in ~/.m2, then download it)
def deps = new Properties()
project.artifacts.findAll { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }.each {
    deps.setProperty("${it.groupId}:${it.artifactId}:${it.version}".toString(), it.file.absolutePath)
}
new File(testConfigDir, 'robolectric-deps.properties').withWriter { deps.store(it, 'written by build/android.groovy') }
project.addTestResource(new Resource(directory: testConfigDir.path))

// ---------- the main source tree: src/main/java less the excluded files, plus stubs/*/src ----------
File srcMain = new File(androidDir, 'src-main')
srcMain.deleteDir(); srcMain.mkdirs()
Set<String> skip = coords(props.getProperty('android.excludedSources')) as Set
def link = { File root ->
    if (!root.directory) return
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        String rel = root.toPath().relativize(f.toPath()).toString()
        if (rel in skip) return
        File dst = new File(srcMain, rel)
        dst.parentFile.mkdirs()
        java.nio.file.Files.createSymbolicLink(dst.toPath(), f.toPath().toAbsolutePath())
    }
}
link(new File(base, 'src/main/java'))
new File(base, 'stubs').listFiles()?.findAll { it.directory && it.name != 'server' }?.sort()?.each { link(new File(it, 'src')) }

new File(androidDir, 'libraries.txt').text = libraries.collect { "${it.ga}:${it.version}\t${it.pkg}\t${it.main ? 'main' : 'test'}" }.join('\n') + '\n'
log.info("android: ${libraries.size()} AARs, ${injected.count { it.scope != 'system' }} jars added; aapt: ${resDirs.size()} res dirs, ${extraPkgs.size()} extra R packages")
