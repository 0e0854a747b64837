/*
 * Writes a build.xml into the given folder that declares the expandzip, dbtable and import tasks
 * and wraps the caller's XML in one target named t, then has Ant parse that file and execute the
 * target. A task failure reaches the caller as the BuildException thrown from executeTarget.
 */
package blanco.filemanager.task;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Runs task elements the way a user's build file does: declared with taskdef, loaded by Ant.
 */
final class AntBuild {
    static void run(final File dir, final String tasks) throws Exception {
        final File buildFile = new File(dir, "build.xml");
        final String xml = "<project default='t'>"
                + "<taskdef name='expandzip' classname='" + BlancoFileManagerExpandZipTask.class.getName() + "'/>"
                + "<taskdef name='dbtable' classname='" + BlancoFileManagerDbTableTask.class.getName() + "'/>"
                + "<taskdef name='import' classname='" + BlancoFileManagerImportTask.class.getName() + "'/>"
                + "<target name='t'>" + tasks + "</target></project>";
        // Files.write replaces any earlier build.xml, so one folder can be used for several runs,
        // as the tests do.
        Files.write(buildFile.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        final Project project = new Project();
        // init must come before configureProject so that Ant's built-in tasks and types are
        // defined when the file is parsed.
        project.init();
        ProjectHelper.configureProject(project, buildFile);
        project.executeTarget("t");
    }
}
